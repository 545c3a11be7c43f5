/*
 * Runnable whose run does nothing; SeeLikersPopupAction passes its shared INSTANCE as the
 * negative-button action.
 */
package app.model;

final class CancelGetAction implements Runnable {

    public static final CancelGetAction INSTANCE = new CancelGetAction();

    public CancelGetAction() {
    }

    @Override
    public void run() {
    }
}
