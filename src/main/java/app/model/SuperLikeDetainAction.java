/*
 * Detain callback for the super-like purchase: it shows a stacked dark Dialog2 whose custom card
 * view is bound to the user as an independent super-like, then logs a display event with the
 * originating pageName.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class SuperLikeDetainAction implements VoidCallback2 {

    private final Act activity;

    private final UserProfile7 user;

    private final String pageName;

    public SuperLikeDetainAction(Act activity, UserProfile7 user, String pageName) {
        this.activity = activity;
        this.user = user;
        this.pageName = pageName;
    }

    @Override
    public void call() {
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        // The positive button reopens the super-like purchase dialog through
        // ShowSuperLikePopupTask; the negative button runs a no-op, so declining only closes the
        // dialog.
        Dialog2 dialog = builder.setCustomViewLayout(2131427984).setUseStackedDarkLayout().setPositiveBackground(DrawableLoader.loadDrawable(activity, 2131233098)).setPositiveButtonText("发送超级喜欢", new ShowSuperLikePopupTask(activity, user)).setNegativeButtonText("放弃和TA配对", CancelMatchAction.INSTANCE).build();
        ((SuperLikeCardView) dialog.getCustomView()).bind(user, PickCardFactory.CardType.vip_independent_super_like);
        dialog.show();
        // productType is always "superlike" here, whatever card type opened the purchase dialog.
        PutongApp.eventTracker.trackEvent(true, "purchase_detain.popup.show", false, new Object[]{"productType", "superlike", "showFrom", pageName});
    }
}
