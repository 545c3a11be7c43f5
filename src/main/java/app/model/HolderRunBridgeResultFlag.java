/*
 * Keeps the same holder, flag and BehaviorSubject as HolderRunBridgeResult, but each Result it
 * receives goes to ResultHolder.access$12900 instead, after the three.
 */
package app.model;

import rx.subjects.BehaviorSubject;

final class HolderRunBridgeResultFlag implements Action1 {
    private final ResultHolder holder;
    private final boolean flag;
    private final BehaviorSubject subject;

    public HolderRunBridgeResultFlag(ResultHolder holder, boolean flag, BehaviorSubject subject) {
        this.holder = holder;
        this.flag = flag;
        this.subject = subject;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$12900(holder, flag, subject, (Result) value);
    }
}
