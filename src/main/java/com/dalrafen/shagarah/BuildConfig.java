package com.dalrafen.shagarah;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.dalrafen.shagarah";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 37;
    public static final String VERSION_NAME = "EGRO SCAN V3.2.1";
    public static final boolean TEST_VIP = false;
    public static final String API_URL = "http://app.example";
    public static final String FCM_API = "https://fcm.googleapis.com/fcm/send";
    public static final String WEP_SERVER_KEY = "YOUR_FCM_SERVER_KEY";
}
