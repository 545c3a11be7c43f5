package app.model;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Calls of the Play services API that hand back an ApiResult.
 */
public final class TaskApi {

    private TaskApi() {
    }

    /**
     * One call run against a client of type A. It completes once, either with the result the
     * client delivers or with the failed result made from a status.
     */
    public abstract static class TypedCall<R extends ApiResult, A> {

        private final CountDownLatch done = new CountDownLatch(1);

        private volatile R result;

        private boolean submitted;

        /** Called once, as the call is handed to a manager; a second submission is refused. */
        public void prepare() {
            synchronized (this) {
                if (this.submitted) {
                    throw new IllegalStateException("Call was already submitted");
                }
                this.submitted = true;
            }
        }

        /** Runs the call on the connected client; the client delivers through setResult. */
        protected abstract void doExecute(A client) throws Exception;

        /** The result a call that ended with the given failed status hands back. */
        protected abstract R createFailedResult(Status status);

        /** Keeps the first result; later ones are dropped. */
        public final void setResult(R result) {
            synchronized (this) {
                if (isReady()) {
                    return;
                }
                this.result = result;
            }
            this.done.countDown();
        }

        public final void setFailedResult(Status status) {
            setResult(createFailedResult(status));
        }

        public final boolean isReady() {
            return this.done.getCount() == 0;
        }

        /** Waits up to the given time; a call still running then ends with a timed-out status. */
        public final R await(long time, TimeUnit unit) {
            try {
                if (!this.done.await(time, unit)) {
                    setFailedResult(new Status(15, null));
                }
            } catch (InterruptedException e) {
                setFailedResult(new Status(14, null));
            }
            return this.result;
        }
    }
}
