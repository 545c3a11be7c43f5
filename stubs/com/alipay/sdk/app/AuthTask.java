package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (not served by a registry), a plain stand-in for a sign-in and
 * payment service: no authorisation is ever granted; every request answers a network error.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "network error");
        result.put("result", "");
        return result;
    }
}
