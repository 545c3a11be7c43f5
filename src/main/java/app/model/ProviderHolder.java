package app.model;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

/**
 * Runs the page caches' network loads in the background and hands each result to its action on
 * the main thread. While no activity is in front, loads that are not forced wait, and run once an
 * activity comes to the front again.
 */
public final class ProviderHolder {

    private final ArrayList<Runnable> pending = new ArrayList<>();
    private volatile boolean foreground;

    public ProviderHolder() {
        Act.addListener(new ResultCallback7(this));
    }

    /**
     * Loads on a background thread; onSuccess gets the result on the main thread, onError (may be
     * null) is told on the main thread when the load throws.
     */
    public void loadFromNetwork(boolean forceRefresh, ResultCallable4 loader, Action1 onSuccess, VoidCallback2 onError) {
        Runnable task = new DeferredTask2(this, forceRefresh, loader, onSuccess, onError);
        synchronized (pending) {
            if (!forceRefresh && !foreground) {
                pending.add(task);
                return;
            }
        }
        ThreadUtils.runInBackground(task);
    }

    static void fetchDeferred(ProviderHolder holder, boolean forceRefresh, ResultCallable4 loader, Action1 onSuccess,
            VoidCallback2 onError) {
        Object result;
        try {
            result = loader.call();
        } catch (RuntimeException e) {
            if (onError != null) {
                ThreadUtils.runOnUiThread(new ErrorTask(onError));
            }
            return;
        }
        ThreadUtils.runOnUiThread(new DeliverTask(onSuccess, result));
    }

    static void deliver(Action1 onNext, Object value) {
        if (onNext != null) {
            onNext.call(value);
        }
    }

    static void reportError(VoidCallback2 callback) {
        callback.call();
    }

    /** The top activity changed; null means the app has none in front. */
    static void onActivity(ProviderHolder holder, Act.ActivityRecord record) {
        holder.foreground = record != null && record.activityRef.get() != null;
        if (holder.foreground) {
            ThreadUtils.runInBackground(new TaskRunnerA(holder));
        }
    }

    /** Starts every waiting load. */
    static void flushPending(ProviderHolder holder) {
        ArrayList<Runnable> tasks;
        synchronized (holder.pending) {
            tasks = new ArrayList<>(holder.pending);
            holder.pending.clear();
        }
        for (Runnable task : tasks) {
            ThreadUtils.runInBackground(task);
        }
    }

    /** Reads the foreground state afresh and starts the waiting loads when an activity is in front. */
    static void refresh(ProviderHolder holder) {
        onActivity(holder, Act.current());
    }

    /** Drops the waiting loads, e.g. when memory runs low; they are not run later. */
    static void trim(ProviderHolder holder) {
        synchronized (holder.pending) {
            holder.pending.clear();
        }
    }
}
