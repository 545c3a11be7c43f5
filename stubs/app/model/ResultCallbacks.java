package app.model;

import com.google.android.gms.internal.location.zzad;

/**
 * Stands for the Play services location callback a call's answer comes back through
 * (LocationClient.ResultHandler, ClientStatusCallback).
 */
public abstract class ResultCallbacks {

    public abstract void onResult(zzad status);
}
