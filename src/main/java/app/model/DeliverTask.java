/*
 * Runnable that, when run, hands its stored value and Action1 to ProviderHolder.deliver.
 */
package app.model;

final class DeliverTask implements Runnable {

    public DeliverTask(Action1 onNext, Object value) {
        this.onNext = onNext;
        this.value = value;
    }

    @Override
    public final void run() {
        ProviderHolder.deliver(this.onNext, this.value);
    }

    private final Action1 onNext;
    private final Object value;
}
