/*
 * Runnable whose run does nothing; SuperLikeDetainAction passes its shared INSTANCE as its
 * negative-button action.
 */
package app.model;

final class CancelMatchAction implements Runnable {

    public static final CancelMatchAction INSTANCE = new CancelMatchAction();

    public CancelMatchAction() {
    }

    @Override
    public void run() {
    }
}
