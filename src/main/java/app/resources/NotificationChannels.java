/*
 * Builds a NotificationChannel from an id, a display name and an importance level; needs API 26.
 */
package app.resources;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public static NotificationChannel createChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}
