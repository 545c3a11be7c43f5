/*
 * Shows an error toast when the network is unavailable at the moment it is called; the event
 * object is ignored.
 */
package app.model;

final class ActionCallback implements Action1 {
    public static final ActionCallback instance;

    static {
        instance = new ActionCallback();
    }

    public ActionCallback() {}

    @Override
    public final void call(Object eventObj) {
        if (!ApiClient2.isNetworkAvailable(PutongApp.context)) {
            ToastUtil.showErrorToast(2131690151, true);
        }
    }
}
