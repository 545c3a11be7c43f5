package app.model;

import com.google.android.gms.internal.location.zzad;

/**
 * Stands for the Play services callback that ends a location client's task from the call's
 * answer (see LocationClient.newStatusCallback).
 */
final class ClientStatusCallback extends ResultCallbacks {

    private final TaskSource<Void> source;

    ClientStatusCallback(LocationClient client, TaskSource<Void> source) {
        this.source = source;
    }

    @Override
    public void onResult(zzad status) {
        TaskUtils.setResult(status.ᶜˋ(), this.source);
    }
}
