/*
 * Defers the static ItemService.momentSource for the captured Moment until call() runs.
 */
package app.model;

final class OwnerTaskC implements ResultCallable4 {

    private final Moment moment;

    public OwnerTaskC(Moment moment) {
        this.moment = moment;
    }

    @Override
    public Object call() {
        return ItemService.momentSource(moment);
    }
}
