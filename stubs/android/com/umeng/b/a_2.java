/*
 * Stand-in for the analytics SDK's device-info call (obfuscated name kept as the app calls it):
 * the device's id and model as a JSON string, read from the device.
 */
package com.umeng.b;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

public class a_2 {

    public static String b(Context context) {
        JSONObject info = new JSONObject();
        info.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        info.put("model", Build.MODEL);
        return info.toJSONString();
    }
}
