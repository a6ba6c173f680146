package com.raldavik.freshbag;

/** Hand-written build settings (no Gradle here). */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.raldavik.freshbag";
  public static final String VERSION_NAME = "1.0.0";
  public static final int VERSION_CODE = 1;
  public static final String WX_APP_ID = "wx0000000000000000";
  /** The shop backend: the stand-in server of stubs/shop-server on this machine (port: -Dshop.port). */
  public static final String BASE_URL = "http://127.0.0.1:" + Integer.getInteger("shop.port", 18080) + "/";
}
