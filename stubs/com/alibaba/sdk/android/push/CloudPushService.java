package com.alibaba.sdk.android.push;

import android.content.Context;

/** Stand-in for the Alibaba cloud push SDK (not served by a registry): the push service. */
public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
