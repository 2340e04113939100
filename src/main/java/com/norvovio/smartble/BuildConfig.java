package com.norvovio.smartble;

/**
 * 
 * Classe genérateur de constantes de versions.
 * 
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.norvovio.smartble";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vswprod";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "1.2.3";
  public static final String HOST = "api.example";
  public static final Integer PORT = 8527;
  public static final long BUILD_DATE = 1560958809750L;
  public static final boolean FORCE_UPGRADE_FW = false;
}
