/*
 * Runs the stored callback on every click. When both a BoostController and a LikersHost were
 * supplied, it asks the controller to boost for that host. Under an A/B flag it then shows a
 * toast, logs a tracking event with the group tag and task name, and records the boost in stored
 * preferences.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

final class ChoiceClickListener4 implements View.OnClickListener {

    private final VoidCallback2 callback;
    private final BoostController card;
    private final LikersHost profile;

    public ChoiceClickListener4(VoidCallback2 callback, BoostController card,
                                LikersHost profile) {
        this.callback = callback;
        this.card = card;
        this.profile = profile;
    }

    @Override
    public final void onClick(View clicked) {
        // The callback runs first and unconditionally, so it still fires when card or profile is
        // null and no boost happens.
        this.callback.call();
        if (this.card != null && this.profile != null) {
            this.card.checkAndBoost(this.profile, true);

            if (AbTestFlags.isTtPoint4Any()) {
                ToastUtil.showToast("获得尊贵特权,悠悠分 +10");
                PutongApp.EventTracker.track(true, "pointtask_complete_toast.show", false,
                        new Object[]{"groupname", AbTestFlags.getTtPoint4Tag(), "taskname", "boost"});

                // Each preference is read, edited on the object that copy() returns, and written
                // back with set. The credit-score event subject is notified only after
                // momentSettings is stored.
                MomentSettings settings = PutongApp.account.prefs.momentSettings.get().copy();
                settings.boost = true;
                PutongApp.account.prefs.momentSettings.set(settings);
                CreditScoreBaseFrag.eventSubject.onNext(DefaultHolder.INSTANCE);

                UserActivity activity = PutongApp.account.prefs.userActivity.get().copy();
                activity.lastUseBoostTime = String.valueOf(DateUtils2.now());
                PutongApp.account.prefs.userActivity.set(activity);
            }
        }
    }

}
