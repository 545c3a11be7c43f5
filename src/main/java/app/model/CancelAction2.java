/*
 * Runnable whose run does nothing; VipDetainPopupAction uses its shared INSTANCE as its
 * negative-button action.
 */
package app.model;

final class CancelAction2 implements Runnable {

    public static final CancelAction2 INSTANCE = new CancelAction2();

    public CancelAction2() {
    }

    @Override
    public void run() {
    }
}
