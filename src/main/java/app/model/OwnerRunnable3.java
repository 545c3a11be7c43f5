/*
 * Runnable that calls service.runMoment with the captured Moment, for any API that takes a
 * java.lang.Runnable.
 */
package app.model;

final class OwnerRunnable3 implements java.lang.Runnable {

    private final ItemService service;

    private final Moment moment;

    public OwnerRunnable3(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void run() {
        service.runMoment(moment);
    }
}
