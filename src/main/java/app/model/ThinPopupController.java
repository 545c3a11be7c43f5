/*
 * Decides when to open the ProfileThinPopup screen from a host fragment and caps how often it
 * appears per account. showCount is compared against delay, a threshold picked from the stored
 * reminderCounter and experiment flags; setPopupEnabled sets that threshold and, when the enabled
 * flag flips, resets showCount and runs checkShowPopup. A passing check raises the counter,
 * launches the popup for a result and zeroes showCount.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupController {
    private final PutongFrag frag;
    /**
     * Threshold that showCount must reach in reachedThreshold; starts at 400 until setPopupEnabled
     * or checkShowPopup picks a new one.
     */
    public int delay = 400;
    private long lastDecayTime = 0L;
    public IntPref reminderCounter;
    public long touchTime = 0L;
    public int showCount;
    private boolean enabled = false;

    public ThinPopupController(PutongFrag frag) {
        // The counter lives in a file named with the account's user id, so each account keeps its
        // own count, starting from 0.
        this.reminderCounter = new IntPref("show_reminder_counter", 0, true, "pref_file" + PutongApp.accountManager.getUserId());
        this.frag = frag;
    }

    public final void checkShowPopup() {
        UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();
        boolean canShow;
        boolean hasItems;
        // canShow is true unless the host is one of the two home fragments and reports content or
        // cards; any other fragment type counts as able to show.
        if (this.frag instanceof HomeBaseFrag) {
            hasItems = ((HomeBaseFrag)this.frag).hasContent;
            canShow = !hasItems;
        } else if (this.frag instanceof NewHomeBaseFrag) {
            hasItems = ((NewHomeBaseFrag)this.frag).hasCards;
            canShow = !hasItems;
        } else {
            canShow = true;
        }

        // All must hold: user not tagged hidden, popup enabled, isPopupClearB false,
        // shouldShowPopupToday false, and either showCount has reached delay or showCount is at
        // least 2 while canShow holds. Example: showCount 3, delay 40, home fragment without
        // content passes through the second clause.
        if (!user.tags.contains(AccountTag.hidden) && this.enabled && !AbTestFlags.isPopupClearB() && (this.reachedThreshold() || this.showCount >= 2 && canShow) && !OldUserPopupHelper.getInstance().shouldShowPopupToday()) {
            // The popup is shown at most four times per account.
            if (this.reminderCounter.get() >= 4) {
                return;
            }

            // The counter is raised before the threshold is picked, so with the new value above
            // zero the ternary sets delay to 400 for the next round.
            this.reminderCounter.set(this.reminderCounter.get() + 1);
            int threshold = this.reminderCounter.get() > 0 ? 400 : (!UiExperiment.isNewUiEnabled() && AbTestFlags.isProfileSuggC() ? 80 : 40);
            this.delay = threshold;
            Frag host = this.frag;
            Intent intent = new Intent(this.frag.getActivity(), ProfileThinPopup.class);
            ProfileThinPopup.ProfileThinPopupRef resultRef = new ProfileThinPopup.ProfileThinPopupRef();
            // Launches ProfileThinPopup through the host activity's startForResult with -1 and a
            // fresh ProfileThinPopupRef; zeroing showCount afterwards restarts the count.
            host.getHostActivity().startForResult(host, intent, -1, resultRef);
            this.showCount = 0;
        }

    }

    /**
     * With the new UI, or the old UI without isProfileSuggB, this is showCount >= delay; old UI
     * with that flag makes it false, leaving only the showCount >= 2 path in checkShowPopup.
     */
    private boolean reachedThreshold() {
        boolean reached;
        if (UiExperiment.isNewUiEnabled()) {
            reached = this.showCount >= this.delay;
        } else if (AbTestFlags.isProfileSuggB()) {
            reached = false;
        } else {
            reached = this.showCount >= this.delay;
        }

        return reached;
    }

    /**
     * Returns before touching the flag once four popups have been shown, so a capped account keeps
     * its last enabled state. Delay is 400 after any showing; otherwise 80 on the old UI with
     * isProfileSuggC, else 40. Example: count 0 with the new UI gives 40.
     */
    public final void setPopupEnabled(boolean enabled) {
        int count = this.reminderCounter.get();
        if (count >= 4) {
            return;
        }

        int threshold = count > 0 ? 400 : (!UiExperiment.isNewUiEnabled() && AbTestFlags.isProfileSuggC() ? 80 : 40);
        this.delay = threshold;
        // Only a real change resets showCount and re-checks; repeated calls with the same value
        // just refresh delay.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            this.showCount = 0;
            this.checkShowPopup();
        }

    }

    public final void markTouch() {
        this.touchTime = System.nanoTime();
    }

    /** The home screen showed its cards: the count decays as decayCount says. */
    public final void onCardsShown() {
        decayCount();
    }

    /**
     * Acts only when more than 10^12 ns (1000 s) have passed since the last stamp: raises
     * showCount to at least 1 and restamps the time; a showCount already above 1 is kept.
     */
    public final void decayCount() {
        if (System.nanoTime() - this.lastDecayTime > 1000000000000L) {
            this.showCount = Math.max(this.showCount, 1);
            this.lastDecayTime = System.nanoTime();
        }

    }
}
