/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package tr.com.jalratro.globalcv.view.main.personal;

public abstract class PersonalFragment$$ExternalSyntheticApiModelOutline0 {}
