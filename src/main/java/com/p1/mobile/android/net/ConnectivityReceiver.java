/*
 * Tracks the device's active network and shares it in two ways: a cached NetworkInfo for
 * synchronous checks and a BehaviorSubject stream for subscribers. Each connectivity broadcast
 * re-reads the active network from ConnectivityManager, stores it and emits it, and the static
 * initializer does the same once when the class loads. A BehaviorSubject replays its latest value,
 * so a new subscriber gets the current network at once. The value is null when no network is
 * active, and every check here treats null as not connected.
 */
package com.p1.mobile.android.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.model.PutongApp;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Package-visible subject; outside callers reach it only through getNetworkObservable, which
     * exposes it typed as an Observable.
     */
    static BehaviorSubject<NetworkInfo> networkSubject;
    private static NetworkInfo currentNetworkInfo;

    public ConnectivityReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The field is set before the emit, so a subscriber that calls isConnected while handling
        // the value sees the same network.
        currentNetworkInfo = ((ConnectivityManager)PutongApp.context.getSystemService("connectivity")).getActiveNetworkInfo();
        networkSubject.onNext(currentNetworkInfo);
    }

    public static Observable<NetworkInfo> getNetworkObservable() {
        return networkSubject;
    }

    public static boolean isConnected() {
        return currentNetworkInfo != null && currentNetworkInfo.isConnected();
    }

    public static boolean isWifi() {
        // The network must be connected as well as of type 1.
        return currentNetworkInfo != null && currentNetworkInfo.isConnected() && currentNetworkInfo.getType() == 1;
    }

    // Wi-Fi, or a mobile connection whose subtype counts as fast
    public static boolean isFastMobileNetwork() {
        // A missing or disconnected network is never counted as fast.
        if(currentNetworkInfo != null && currentNetworkInfo.isConnected()) {
            int type = currentNetworkInfo.getType();
            int subtype = currentNetworkInfo.getSubtype();
            boolean isFastMobileNetwork = false;
            if(type == 1) {
                isFastMobileNetwork = true;
            } else if(type == 0) {
                // Mobile subtypes not listed, such as 0 or anything above 15, keep the default
                // false, and types other than 0 and 1 are false too.
                switch(subtype) {
                    case 1:
                        isFastMobileNetwork = false;
                        break;
                    case 2:
                        isFastMobileNetwork = false;
                        break;
                    case 3:
                        isFastMobileNetwork = true;
                        break;
                    case 4:
                        isFastMobileNetwork = false;
                        break;
                    case 5:
                        isFastMobileNetwork = true;
                        break;
                    case 6:
                        isFastMobileNetwork = true;
                        break;
                    case 7:
                        isFastMobileNetwork = false;
                        break;
                    case 8:
                        isFastMobileNetwork = true;
                        break;
                    case 9:
                        isFastMobileNetwork = true;
                        break;
                    case 10:
                        isFastMobileNetwork = true;
                        break;
                    case 11:
                        isFastMobileNetwork = false;
                        break;
                    case 12:
                        isFastMobileNetwork = true;
                        break;
                    case 13:
                        isFastMobileNetwork = true;
                        break;
                    case 14:
                        isFastMobileNetwork = true;
                        break;
                    case 15:
                        isFastMobileNetwork = true;
                }
            }

            return isFastMobileNetwork;
        } else {
            return false;
        }
    }

    static {
        // Seeds the stream and the cached value when the class loads, so isConnected answers
        // before the first broadcast. PutongApp.context must be set by then.
        networkSubject = BehaviorSubject.create();
        currentNetworkInfo = ((ConnectivityManager)PutongApp.context.getSystemService("connectivity")).getActiveNetworkInfo();
        networkSubject.onNext(currentNetworkInfo);
    }
}
