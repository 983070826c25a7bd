/*
 * Abstract class with no members, holding neither state nor behavior.
 */
package tr.com.jalratro.globalcv.view.service;

public abstract /* synthetic */ class MyFirebaseMessagingService$$ExternalSyntheticApiModelOutline0 {
}
