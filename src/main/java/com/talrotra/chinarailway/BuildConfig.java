package com.talrotra.chinarailway;

/**
 * 这个类是自动生成的，不能编辑
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talrotra.chinarailway";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from the product flavor: product
  public static final String BASE_URL = System.getProperty("chinarailway.base_url", "https://api.example");
}
