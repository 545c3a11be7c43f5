package com.igexin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Getui push SDK (not served by a registry): starts the app's push service and
 * keeps its receiver; the Getui servers cannot be reached here, so no client id is issued.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> service) {
        context.startService(new Intent(context, service));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.intentService = service;
    }

    /** The client id that Getui issued; none is ever issued here. */
    public String getClientid(Context context) {
        return null;
    }

    private void registerPushActivity(Context context, Class<? extends Activity> activity) {
    }
}
