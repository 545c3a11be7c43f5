/*
 * Holds a holder, a flag and an RxJava BehaviorSubject, and for each incoming value, cast to
 * Result, calls ResultHolder.access$11500 with those three and the value last.
 */
package app.model;

import rx.subjects.BehaviorSubject;

final class HolderRunBridgeResult implements Action1 {
    private final ResultHolder holder;
    private final boolean flag;
    private final BehaviorSubject subject;

    public HolderRunBridgeResult(ResultHolder holder, boolean flag, BehaviorSubject subject) {
        this.holder = holder;
        this.flag = flag;
        this.subject = subject;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$11500(holder, flag, subject, (Result) value);
    }
}
