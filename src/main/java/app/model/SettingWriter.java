/*
 * For each subscriber, calls CreditScoreApi.writeResult with the fixed target id and that
 * subscriber.
 */
package app.model;

import rx.Observable;
import rx.Subscriber;

final class SettingWriter implements Observable.OnSubscribe {
    private final int targetId;

    public SettingWriter(int i) {
        this.targetId = i;
    }

    @Override
    public final void call(Object obj) {
        CreditScoreApi.writeResult(this.targetId, (Subscriber) obj);
    }
}
