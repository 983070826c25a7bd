/*
 * Holds a single public int constant, _all, set to zero.
 */
package tr.com.jalratro.globalcv;

public class BR {
    public static final int _all = 0;
}
