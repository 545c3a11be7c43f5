/*
 * Tap handler for a medal on a profile card. It sets the popup text to the medal's self or guest
 * description and posts ItemUpdateTask to the tapped view. It then restarts an eight-second hide
 * timer and logs the tap with the medal id and name.
 */
package app.model;

import android.view.View;

import java.util.concurrent.TimeUnit;
import rx.Observable;

final class MedalCardClick implements View.OnClickListener {
    private final MedalPopupHolder holder;
    private final Place2 medal;
    private final UserProfile7 profile;

    public MedalCardClick(MedalPopupHolder medalPopupHolder, Place2 medal, UserProfile7 userProfile) {
        this.holder = medalPopupHolder;
        this.medal = medal;
        this.profile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        String str;
        MedalPopupHolder medalPopupHolder = this.holder;
        Place2 medal = this.medal;
        // Profiles for which isSelf is true see mainDescription; all others see guestDescription.
        if (UserProfile7.isSelf(this.profile.id)) {
            str = medal.mainDescription;
        } else {
            str = medal.guestDescription;
        }
        if (medalPopupHolder.rightArrow != null) {
            medalPopupHolder.rightArrow.setText(str);
        }
        view.post(new ItemUpdateTask(medalPopupHolder, medal, view));
        // Any pending hide timer is cancelled first, so an earlier tap's timer cannot hide the
        // newly shown popup.
        if (medalPopupHolder.timeoutSubscription != null && !medalPopupHolder.timeoutSubscription.isUnsubscribed()) {
            medalPopupHolder.timeoutSubscription.unsubscribe();
        }
        // The timer fires once after 8000 ms. HideAction then hides both arrow views.
        Observable<Long> timer = Observable.timer(8000, TimeUnit.MILLISECONDS);
        medalPopupHolder.timeoutSubscription = ObserveOnIoMapper.instance.call(timer).subscribe(new MedalPopupHolder.HideAction(medalPopupHolder));
        PutongApp.tracker.logEvent(true, "live.profile_card_medal.click", false, new Object[]{"medalId", medal.id, "medalName", medal.name});
    }
}
