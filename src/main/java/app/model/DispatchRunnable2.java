/*
 * Runnable that passes one zzk request to the owner's cache, calling prepare before handle on
 * every run.
 */
package app.model;

import com.google.android.gms.measurement.internal.zzk;

final class DispatchRunnable2 implements Runnable {
    private final CacheOwner owner;
    private final zzk request;

    DispatchRunnable2(CacheOwner cacheOwner, zzk request) {
        this.owner = cacheOwner;
        this.request = request;
    }

    @Override
    public final void run() {
        this.owner.cache.prepare();
        this.owner.cache.handle(this.request);
    }
}
