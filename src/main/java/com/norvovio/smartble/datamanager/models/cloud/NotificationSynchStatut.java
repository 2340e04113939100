/*
 * Notification carrying a sync status code, with the constants 0 to 4 as its defined values.
 */
package com.norvovio.smartble.datamanager.models.cloud;

public class NotificationSynchStatut {
    public static final int DONE = 0;
    public static final int TO_VSW = 1;
    public static final int FROM_VSW = 2;
    public static final int FROM_BLE = 3;
    public static final int APPENDS = 4;

    public static final String TAG = "NotificationSynchStatut";

    public int statut;

    /**
     * The value is stored as given; nothing checks that it is one of the constants above.
     */
    public NotificationSynchStatut(int statut) { this.statut = statut; }

    @Override
    public String toString() {return "NotificationSynchStatut{" + "statut=" + statut + '}';}
}
