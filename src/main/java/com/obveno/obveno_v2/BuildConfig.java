package com.obveno.obveno_v2;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.obveno.obveno_v2";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "googlePlay";
    public static final int VERSION_CODE = 155;
    public static final String VERSION_NAME = "desert-flame-2.5.2";
    public static String API_BASE_URL = "https://preprod.api.app-backend.example";
    public static final boolean FORCE_UPDATE = true;
    public static final boolean IS_PRODUCTION = true;
}
