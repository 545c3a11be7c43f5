/*
 * Detain callback for the see-who-liked-me purchase: it opens a stacked dark Dialog2 with a custom
 * detain view, renders that view, shows the dialog and logs a display event.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class SeeLikersPopupAction implements VoidCallback2 {

    private final Act activity;

    private final boolean autoVip;

    private final VoidCallback2 onClose;

    private final String pageName;

    public SeeLikersPopupAction(Act activity, boolean autoVip, VoidCallback2 onClose, String pageName) {
        this.activity = activity;
        this.autoVip = autoVip;
        this.onClose = onClose;
        this.pageName = pageName;
    }

    @Override
    public void call() {
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        // The activity also receives the dialog's lifecycle callbacks.
        builder.lifecycleCallback = activity;
        // The positive button reopens the likers purchase dialog through ShowLikersTask, keeping
        // autoVip and onClose; the negative button runs a no-op.
        Dialog2 dialog = builder.setCustomViewLayout(2131427986).setUseStackedDarkLayout().setPositiveBackground(DrawableLoader.loadDrawable(activity, 2131233075)).setPositiveButtonText("获取查看谁喜欢我", new ShowLikersTask(activity, autoVip, onClose)).setNegativeButtonText("放弃获取", CancelGetAction.INSTANCE).build();
        ((PurchaseDetainView) dialog.getCustomView()).render();
        dialog.show();
        // The event records productType seeWhoLikedMe and the pageName that opened the first
        // dialog.
        PutongApp.eventTracker.trackEvent(true, "purchase_detain.popup.show", false, new Object[]{"productType", "seeWhoLikedMe", "showFrom", pageName});
    }
}
