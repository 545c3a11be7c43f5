/*
 * drainQueue posts this to the main handler once the queue is empty. It gives back that pipeline's
 * runningCount slot and, if tasks arrived meanwhile and a slot is free, takes it again and starts
 * another pipeline as runSafely does.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.ActionSubscriber;

final class DrainQueueRunnable implements Runnable {

    public static final DrainQueueRunnable instance = new DrainQueueRunnable();

    public DrainQueueRunnable() {
    }

    @Override
    public final void run() {
        UiHandler.runningCount--;
        if (UiHandler.queue.size() > 0 && UiHandler.runningCount < UiHandler.maxConcurrent) {
            UiHandler.runningCount++;
            Observable drain = ObserveOnIoMapper.instance.call(Observable.fromCallable(ConstantCallable3.INSTANCE)).lift(RetryStrategy.create());
            drain.subscribe(new ActionSubscriber(Actions.empty(), NoOpAction12.noOp, Actions.empty()));
        }
    }
}
