package com.cymezo.ErcunIDPhoto.config;

import android.os.Environment;

import java.io.File;

public class AppConstants {
    public static final String
            WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String
            BASE_URL = "http://api.app-server.example/";


    /**
     * The keyword is appended as given; no URL encoding happens here.
     */
    public static final String
            SPEC_QUERY_URL = BASE_URL + "api/getSpecs?keyword=";

    /**
     * System property that, when set, replaces both the API host and the image host (the stub
     * server that the tests and the start run).
     */
    public static final String
            SERVER_PROPERTY = "ercun.server";

    public static final String
            JSON_CONTENT_TYPE = "application/json; charset=utf-8";

    // 常用地址

    // 支付规则文档
    public static final String
            PAY_RULE_URL = "http://www.app-server.example/payrule";

    // 接口文档
    public static final String
            API_DESCRIPTION_URL = "http://www.app-server.example/apidescription";

    // 邮寄说明文档
    public static final String
            DELIVERY_INSTRUCTIONS_URL = "http://app-server.example/delivery_instructions";

    /**
     * Read once when this class loads, and every path below is built from it.
     */
    public static final File
            EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory();

    public static final String
            PHOTO_DIR = EXTERNAL_STORAGE_DIR + "/二寸证件照";

    /**
     * The cache folder sits inside the photo folder.
     */
    public static final String
            CACHE_DIR = PHOTO_DIR + "/cache";

    public static final String
            TEMP_PHOTO_PATH = PHOTO_DIR + "/temp.jpg";
}
