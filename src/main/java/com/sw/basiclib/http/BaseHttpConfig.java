package com.sw.basiclib.http;

/**
 * Server hosts. Not final: EmergentRetryInterceptor switches them to the backup host.
 */
public class BaseHttpConfig {
    public static String BASE_URL = "http://www.appserver.example/";
    public static String HOST_PROMISUS = "http://www.appserver.example/";
    public static String HOST_EMERGENT_PROMISUS = "https://backup-api.example/";
    public static String MINI_APP_URL = "http://www.appserver.example/";
}
