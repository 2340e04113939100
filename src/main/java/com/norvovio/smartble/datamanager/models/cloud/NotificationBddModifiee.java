package com.norvovio.smartble.datamanager.models.cloud;

/**
 * Notification signalant que la base de données a été modifiée.
 */
public class NotificationBddModifiee {
    /**
     * Carries no data; the type itself is the whole message.
     */
    public static final String TAG = "NotificationBddModifiee";

    public NotificationBddModifiee() {
    }

    @Override
    public String toString() {return "NotificationBddModifiee{}";}
}
