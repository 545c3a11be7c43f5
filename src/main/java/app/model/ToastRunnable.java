/*
 * Shared runnable that shows the attack-count toast; PlaceTaskSubscriber posts it with a delay.
 */
package app.model;

final class ToastRunnable implements Runnable {

    public static final ToastRunnable INSTANCE = new ToastRunnable();

    @Override
    public final void run() {
        ToastUtil.showToast("攻击次数+1");
    }
}
