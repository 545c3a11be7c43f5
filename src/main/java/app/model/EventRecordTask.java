/*
 * A VoidCallback2 that stores five values and on call() passes them, in constructor order, to
 * ContactRequestHandler.access$37400.
 */
package app.model;

import java.util.List;

final class EventRecordTask implements VoidCallback2 {
    private final ContactRequestHandler handler;
    private final String key;
    private final double amount;
    private final String value;
    /**
     * The list is stored by reference, not copied, so any change the caller makes to it before
     * call() runs is what access$37400 receives.
     */
    private final List list;

    public EventRecordTask(ContactRequestHandler handler, String key, double amount, String value, List list) {
        this.handler = handler;
        this.key = key;
        this.amount = amount;
        this.value = value;
        this.list = list;
    }

    @Override
    public final void call() {
        ContactRequestHandler.access$37400(handler, key, amount, value, list);
    }

}
