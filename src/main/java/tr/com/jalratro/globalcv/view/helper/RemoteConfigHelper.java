/*
 * Two process-wide static values, a version code and a base URL, that other code writes and reads;
 * they start as 0 and null.
 */
package tr.com.jalratro.globalcv.view.helper;

public class RemoteConfigHelper {

    public static long version_code;
    public static String base_url;

}
