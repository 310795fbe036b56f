package jp.co.obranix.consumer.simulation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.obranix.consumer.simulation";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String VERSION_NAME = "4.2.0";
  // Field from default config.
  public static final int VERSION_CODE = 40200;
}
