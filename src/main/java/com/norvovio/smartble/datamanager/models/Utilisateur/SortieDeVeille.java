/*
 * Empty marker object with only a tag; it carries no data.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class SortieDeVeille {

    public final static String TAG = "SortieDeVeille";

    public SortieDeVeille() {

    }

}
