package app.model;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * AsyncValue runs a Callable asynchronously on the SDK executor, stores the returned
 * value and counts down its latch once the call has finished.
 * @param <T> The type of the return value desired.
 */
public final class AsyncValue<T> {
    CountDownLatch ready = new CountDownLatch(1);
    T value;

    public AsyncValue(final Callable<T> callable) {
        FacebookSdk.getExecutor().execute(new FutureTask<Void>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    // value is written before the latch counts down, so a thread returning from
                    // ready.await() sees it.
                    value = callable.call();
                } finally {
                    // Released in finally so waiters never hang when the callable throws; value
                    // then stays null.
                    ready.countDown();
                }
                return null; // ought to be void, but Callable requires a return value.
            }
        }));
    }
}
