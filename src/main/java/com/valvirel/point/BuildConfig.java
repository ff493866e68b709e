package com.valvirel.point;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.valvirel.point";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 40711;
    public static final String VERSION_NAME = "4.7.11";
}
