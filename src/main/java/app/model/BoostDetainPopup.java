/*
 * Callback that builds and shows a stacked dark dialog around a NearbyUsersView layout, then logs
 * a tracking event. The activity serves as both the dialog's context and its lifecycle callback,
 * and showFrom is passed only to the event. The positive button runs a ShowBoostPopupTask on the
 * activity, and the negative button runs a task that does nothing.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class BoostDetainPopup implements VoidCallback2 {
    private final Act activity;
    private final String showFrom;

    public BoostDetainPopup(Act activity, String showFrom) {
        this.activity = activity;
        this.showFrom = showFrom;
    }

    @Override
    public final void call() {
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        Dialog2 dialog = builder.setCustomViewResNoWrap(2131427983)
                .useStackedDarkLayout()
                .setPositiveBackground(
                        DrawableLoader.loadDrawable(
                                activity,
                                2131233098
                        )
                )
                .setPositiveButtonText("\u83b7\u53d6\u8d85\u7ea7\u66dd\u5149", new ShowBoostPopupTask(activity))
                .setNegativeButtonText("\u653e\u5f03\u83b7\u53d6", NoOpTask.INSTANCE)
                .build();
        ((NearbyUsersView) dialog.getCustomView()).render();
        // The layout's root must be a NearbyUsersView or the cast above throws ClassCastException;
        // it is rendered before the dialog shows.
        dialog.show();
        // Logged after the dialog shows, with productType fixed to boost and showFrom taken from
        // the constructor.
        PutongApp.EventTracker.track(
                true,
                "purchase_detain.popup.show",
                false,
                new Object[]{
                        "productType", "boost",
                        "showFrom", showFrom
                }
        );
    }
}
