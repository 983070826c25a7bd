// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging), which
// cannot be had here: built from a Bundle; it has a notification when the bundle holds a "title"
// or a "body".
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        boolean hasNotification = bundle.containsKey("title") || bundle.containsKey("body");
        this.notification = hasNotification ? new Notification(bundle.getString("title"), bundle.getString("body")) : null;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
