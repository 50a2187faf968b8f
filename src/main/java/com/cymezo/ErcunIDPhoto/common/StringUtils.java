/*
 * Maps null to an empty string and returns any other string as is.
 */
package com.cymezo.ErcunIDPhoto.common;

public class StringUtils {
    public static String nullToEmpty(String s){
        if (s == null){
            return "";
        } else {
            return s;
        }
    }
}
