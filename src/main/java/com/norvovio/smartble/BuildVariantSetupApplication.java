package com.norvovio.smartble;

import android.content.Context;

/**
 *
 * Class d'intialisation des sources pour la flavor target.
 *
 */
public class BuildVariantSetupApplication {

  /**
   * Called last in onCreate with the application context; it does nothing for this flavor.
   */
  public static void init(Context context) {
  }

}
