/*
 * Privacy membership row with a title, a subtitle, an optional content view and a switch.
 * onFinishInflate picks the child views by position; bindPrivacy fills the texts and restores the
 * switch from PrivacySettings before it attaches PrivacyCheckedListener; applyPrivacyToServer
 * stores the flag for one of four card types in the user session settings and tracks an open or
 * close event.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PrivacyMembershipView extends FrameLayout {
    public View contentView;
    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;
    public SafeJumpDrawablesView switchView;
    public PrivacyMembershipView self;

    public PrivacyMembershipView(Context context) {
        super(context);
    }

    public PrivacyMembershipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivacyMembershipView(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        self = this;
        // The layout must hold, in order, a content view, a ViewGroup whose first two children are
        // EmoticonTextViews for title and subtitle, and a SafeJumpDrawablesView switch; any other
        // shape fails here with a ClassCastException or NullPointerException.
        contentView = getChildAt(0);
        final ViewGroup groupB = (ViewGroup) getChildAt(1);

        titleView = (EmoticonTextView) groupB.getChildAt(0);
        subtitleView = (EmoticonTextView) groupB.getChildAt(1);
        switchView = (SafeJumpDrawablesView) getChildAt(2);
    }

    public final void bindPrivacy(PickCardFactory.CardType privacyType,
                                  Action3<PickCardFactory.PurchaseType, String, PickCardFactory.CardType> callback,
                                  PrivacySettings settings) {
        ViewUtils.setVisible(contentView,
                privacyType == PickCardFactory.CardType.privacy_membership_see_only);

        final PrivacyItemData item = PickCardFactory.buildSecondaryCard(privacyType);
        titleView.setText(item.title);
        subtitleView.setText(item.subtitle);
        self.setOnClickListener(new PrivacyViewClickListener(this));
        // The listener is detached first, so the setChecked calls below restore the saved state
        // without reaching PrivacyCheckedListener, which would write to the server and track
        // events.
        switchView.setOnCheckedChangeListener(null);
        final boolean checked;
        // With null settings the switch keeps its current state. Each of the four types reads its
        // own Boolean field, where null counts as off through Boolean.TRUE.equals, and any other
        // type leaves the switch untouched.
        if (settings != null) {
            switch (privacyType) {
                default:
                    break;
                case privacy_membership_see_only:
                    checked = Boolean.TRUE.equals(settings.showMeOnlyToMyLikes);
                    switchView.setChecked(checked);
                    break;
                case privacy_membership_location:
                    checked = Boolean.TRUE.equals(settings.hideLocation);
                    switchView.setChecked(checked);
                    break;
                case privacy_membership_age:
                    checked = Boolean.TRUE.equals(settings.hideAge);
                    switchView.setChecked(checked);
                    break;
                case privacy_membership_active_time:
                    checked = Boolean.TRUE.equals(settings.hideLastActiveTime);
                    switchView.setChecked(checked);
                    break;
            }
        }
        // The new listener is bound to this row's card type and callback and replaces any listener
        // from an earlier bind.
        switchView.setOnCheckedChangeListener(new PrivacyCheckedListener(this, privacyType, callback));
    }

    // The see-only confirmation was accepted: the setting is turned on as the other types are.
    static void access$11500(PrivacyMembershipView view, PickCardFactory.CardType cardType) {
        applyPrivacyToServer(cardType, true);
    }

    /**
     * Maps the card type to a settings key, stores checked under it, then tracks one event per
     * type and state. Example: privacy_membership_age with checked true stores hideAge = true and
     * tracks privacyMembership_hide_age_open; with false it tracks
     * privacyMembership_hide_age_close. Types outside the four give a null key, still reach
     * putFlag, and track nothing.
     */
    static void applyPrivacyToServer(PickCardFactory.CardType cardType, boolean checked) {
        final String flagKey;
        final UserSession session;
        EventTracker eventTracker;
        Object[] args;
        switch (cardType) {
            default:
                flagKey = null;
                break;
            case privacy_membership_see_only:
                flagKey = "showMeOnlyToMyLikes";
                break;
            case privacy_membership_location:
                flagKey = "hideLocation";
                break;
            case privacy_membership_age:
                flagKey = "hideAge";
                break;
            case privacy_membership_active_time:
                flagKey = "hideLastActiveTime";
                break;
        }
        // PutongApp.userSession is read on each call, so the write goes to whichever session is
        // current at that moment.
        session = PutongApp.userSession;
        session.settingsStore.putFlag(flagKey, checked);
        // Every event goes out with the same two true flags and an empty argument array; only the
        // event name varies with the type and state.
        switch (cardType) {
            default:
                break;
            case privacy_membership_see_only:
                if (checked) {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_show_to_my_likes_open", true, args);
                } else {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_show_to_my_likes_close", true, args);
                }
                break;
            case privacy_membership_location:
                if (checked) {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_hide_location_open", true, args);
                } else {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_hide_location_close", true, args);
                }
                break;
            case privacy_membership_age:
                if (checked) {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_hide_age_open", true, args);
                } else {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_hide_age_close", true, args);
                }
                break;
            case privacy_membership_active_time:
                if (checked) {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_hide_active_time_open", true, args);
                } else {
                    eventTracker = PutongApp.eventTracker;
                    args = new Object[0];
                    eventTracker.track(true, "privacyMembership_hide_active_time_close", true, args);
                }
                break;
        }
    }
}
