package com.alrivio.vow;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alrivio.voxbox_client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "voxbox";
  public static final int VERSION_CODE = 1010002;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean INSTALLED_FROM_GOOGLE = true;
}
