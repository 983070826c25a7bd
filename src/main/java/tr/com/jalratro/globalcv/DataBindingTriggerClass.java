/*
 * Declares an empty public class with no fields or methods.
 */
package tr.com.jalratro.globalcv;

public class DataBindingTriggerClass {
}
