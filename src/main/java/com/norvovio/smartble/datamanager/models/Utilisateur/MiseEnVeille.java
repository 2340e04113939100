/*
 * Empty marker object with only a tag; it carries no data.
 */
package com.norvovio.smartble.datamanager.models.Utilisateur;

public class MiseEnVeille {

    public final static String TAG = "MiseEnVeille";

    public MiseEnVeille() {

    }

}
