package app.model;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Countdowns kept by key (a screen's name), so a countdown goes on where it was when its screen
 * shows it again. Each emits the seconds elapsed since it started, on the main thread, and ends
 * after the given number of seconds.
 */
public final class Countdowns {

    private static final Map<String, Observable<Long>> running = new HashMap<>();

    private Countdowns() {
    }

    /** The key's running countdown, or a new one of the given length. */
    public static synchronized Observable<Long> start(final String key, final int seconds) {
        Observable<Long> ticks = running.get(key);
        if (ticks == null) {
            final long startedAt = SystemClock.elapsedRealtime();
            ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .map(tick -> (SystemClock.elapsedRealtime() - startedAt) / 1000L)
                    .takeWhile(elapsed -> elapsed < seconds)
                    .doOnCompleted(() -> stop(key))
                    .observeOn(AndroidSchedulers.mainThread());
            running.put(key, ticks);
        }
        return ticks;
    }

    /** Forgets the key's countdown; the next start begins a new one. */
    public static synchronized void stop(String key) {
        running.remove(key);
    }
}
