/*
 * On a locale-change broadcast, empties the session's resource cache, emits null on its pending
 * stream and then calls createObservable on it. Other broadcasts are ignored, as is a missing
 * session or cache.
 */
package com.p1.mobile.putong.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.model.CachedResource;
import app.model.PutongApp;
public class LocalChangedListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            if (PutongApp.userSession != null &&
                    PutongApp.userSession.components.resourceCache != null) {
                CachedResource resourceCache = PutongApp.userSession.components.resourceCache;
                resourceCache.cache.clear();
                resourceCache.pending.onNext(null);
                PutongApp.userSession.components.resourceCache.createObservable();
            }
        }
    }
}
