package com.syririo.vlConnect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.syririo.vlConnect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 75;
  public static final String VERSION_NAME = "1.7.1";
  public static final String URL_BASE = "https://api.vendorapp.example/";
}
