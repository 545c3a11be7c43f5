/*
 * Implements ResultCallable4; call returns whatever PopupDialogs.buildMomentResult builds from the
 * captured Moment.
 */
package app.model;

final class ResultCallable2 implements ResultCallable4 {
    private final Moment moment;

    public ResultCallable2(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return PopupDialogs.buildMomentResult(moment);
    }
}
