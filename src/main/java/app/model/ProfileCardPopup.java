/*
 * Profile card dialog for a live room. show() inflates the layout once and wires its listeners; on
 * later calls it resets the card to a loading state. open() records the source and mode, shows the
 * card, and starts the presenter's profile load, and the result then comes back through
 * bindProfile. bindProfile fills the views or shows the empty state, and it picks which action
 * buttons appear from the match state, follow state and live mode. The click and dismiss listeners
 * read presenter, currentUser, messageTime and photoBinder from this object, so presenter must be
 * assigned before open().
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Frag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProfileCardPopup {
    final Frag frag;
    final ServiceProvider host;
    /**
     * Must be set before open(), which writes its mode and calls its loadProfile.
     */
    public ProfileActions presenter;
    /**
     * Created only on the first show(), so it is null until then.
     */
    public GiftDialog dialog;
    public RelativeLayout container;
    public LinearLayout loadingView;
    public ZoomLayout avatarView;
    public ZoomLayout photo1;
    public ZoomLayout photo2;
    public ZoomLayout photo3;
    public EmoticonTextView nameView;
    public EmoticonTextView genderView;
    public EmoticonTextView idView;
    public EmoticonTextView descView;
    public ContainerView photoList;
    public EmoticonTextView moreView;
    public LinearLayout infoLayout;
    public EmoticonTextView followButton;
    public View divider;
    public EmoticonTextView messageButton;
    public View spacer;
    public EmoticonTextView closeButton;
    public EmoticonTextView emptyHint;
    public ContainerView verifiedIcon;
    public LinearLayout actionBar;
    public View root;
    /**
     * Set on the first show(); it decides between inflating the layout and resetting it.
     */
    private boolean inflated;
    /**
     * Receives the three medal slots and their arrow and anchor views on each non-null bind, and
     * is released when the dialog is dismissed.
     */
    public MedalPopupHolder photoBinder;
    /**
     * Sent to kickUser only when the source is liveMessage; any other source sends 0 instead.
     */
    public long messageTime;
    /**
     * Set by open() and compared with liveMessage in isLiveMessage.
     */
    private String source;
    /**
     * Read by the follow and kick listeners. It stays null until the first bind and becomes null
     * again after a null bind; show() does not clear it.
     */
    UserProfile7 currentUser;

    public ProfileCardPopup(Frag frag, ServiceProvider host) {
        this.photoBinder = new MedalPopupHolder();
        this.frag = frag;
        this.host = host;
    }

    public final void show() {
        if (!this.inflated) {
            this.inflated = true;
            // Inflated with no parent, and the dialog created below takes the view.
            View view = LayoutInflater.from(this.frag.getHostActivity()).inflate(2131427671, null, false);
            ViewGroup group = (ViewGroup) view;
            // Views are found by child position, so the layout's child order must match. Child 0
            // is the root and child 1 the content container; inside the container, index 5 holds
            // gender, id and the three medal slots, and index 9 is the action bar.
            this.root = group.getChildAt(0);
            this.container = (RelativeLayout) group.getChildAt(1);
            this.avatarView = (ZoomLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
            this.verifiedIcon = (ContainerView) ((ViewGroup) group.getChildAt(1)).getChildAt(1);
            this.loadingView = (LinearLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(2);
            this.emptyHint = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(3);
            this.nameView = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(4);
            this.infoLayout = (LinearLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(5);
            this.genderView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(5)).getChildAt(0);
            this.idView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(5)).getChildAt(1);
            this.photo1 = (ZoomLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(5)).getChildAt(2);
            this.photo2 = (ZoomLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(5)).getChildAt(3);
            this.photo3 = (ZoomLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(5)).getChildAt(4);
            this.descView = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(6);
            this.photoList = (ContainerView) ((ViewGroup) group.getChildAt(1)).getChildAt(7);
            this.moreView = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(8);
            this.actionBar = (LinearLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(9);
            this.followButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(9)).getChildAt(0);
            this.divider = ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(9)).getChildAt(1);
            this.messageButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(9)).getChildAt(2);
            this.spacer = ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(9)).getChildAt(3);
            this.closeButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(9)).getChildAt(4);
            // The dialog and all listeners are created only on this first pass, and the reset
            // branch reuses them.
            this.dialog = new GiftDialog(this.frag.getHostActivity(), view);
            this.dialog.setOnDismissListener(new DialogDismissListener(this));
            this.followButton.setOnClickListener(new ActionClickListener2(this));
            this.root.setOnClickListener(new PopupDismissClick(this));
            // The close button triggers the kick flow through ChatClickListener2, while a click on
            // the container only hides the binder's views.
            this.closeButton.setOnClickListener(new ChatClickListener2(this));
            this.container.setOnClickListener(new CloseClickListener2(this));
            this.messageButton.setOnClickListener(new UserIdClick(this));
        } else {
            // Reuse path: clears the previous user's texts, hides the action bar, empty hint and
            // verified badge, and shows the avatar and loading view until the next bind.
            this.nameView.setText("");
            this.genderView.setText("");
            this.idView.setText("");
            this.descView.setText("");
            this.actionBar.setVisibility(8);
            this.avatarView.setVisibility(0);
            this.emptyHint.setVisibility(8);
            this.loadingView.setVisibility(0);
            this.verifiedIcon.setVisibility(8);
            ImageLoader.clearImage(this.avatarView);
        }

        this.dialog.show();
    }

    public final void open(String userId, int mode, String source) {
        this.source = source;
        this.presenter.mode = mode;
        // Tracks a page view tagged with the source before the card is shown.
        PutongApp.eventTracker.track(true, "live.profile_card.pageview", false, new Object[]{"profileSource", source});
        // show() must run before loadProfile, because the result binds into views that show()
        // creates.
        this.show();
        this.presenter.loadProfile(userId);
    }

    /** The user the card shows, or null before one is bound. */
    public final UserProfile7 getUser() {
        return this.currentUser;
    }

    /** Puts the new session on the shown user and binds the card again with it. */
    public final void updateChatSession(ChatSession chatSession) {
        // With no bound user, the new session is dropped and nothing is rebound.
        if (this.currentUser != null) {
            this.currentUser.chatSession = chatSession;
            bindProfile(this.currentUser);
        }
    }

    public final void bindProfile(UserProfile7 user) {
        this.currentUser = user;
        // The loading view is hidden whether or not a user arrived.
        this.loadingView.setVisibility(8);
        UserProfile7 current = this.currentUser;
        int index = 0;
        // Null result: only the empty hint is shown. The action bar is not touched, so it keeps
        // whatever state show() or an earlier bind left it in.
        if (current == null) {
            this.avatarView.setVisibility(8);
            this.emptyHint.setVisibility(0);
            this.infoLayout.setVisibility(8);
            this.photoList.setVisibility(8);
            this.moreView.setVisibility(8);
            this.idView.setVisibility(8);
        } else {
            this.avatarView.setVisibility(0);
            this.emptyHint.setVisibility(8);
            this.infoLayout.setVisibility(0);
            this.idView.setVisibility(0);
            // The avatar uses the first media item's image, requested at width 640 as jpg, so the
            // media list needs at least one entry.
            PutongApp.imageLoader.load(this.avatarView, user.mediaList.get(0).getImage().getUrl(640, ".jpg"), true);
            // The verified badge needs the feature gate plus a verification detail marked
            // verified; a null at any link hides it.
            if (AbFeatureGate.isAlwaysOn() && user.verification != null && user.verification.detail != null && user.verification.detail.verified) {
                this.verifiedIcon.setVisibility(0);
            } else {
                this.verifiedIcon.setVisibility(8);
            }

            this.nameView.setText(user.name);
            // Male users get one icon and background pair, and every other gender value gets the
            // other pair.
            int genderIcon = user.gender == Gender.male ? 2131231867 : 2131231865;
            int genderBackground = user.gender == Gender.male ? 2131230920 : 2131230919;
            this.genderView.setCompoundDrawablesWithIntrinsicBounds(genderIcon, 0, 0, 0);
            this.genderView.setBackgroundResource(genderBackground);
            // The gender chip shows the fans count as its text.
            this.genderView.setText(String.valueOf(user.fansCount));
            this.idView.setText(DateUtils2.formatLastSeen(user.info.lastSeen));
            // On the signed-in user's own card the distance text is used; for anyone else it is
            // the formatted location.
            CharSequence location = user.id.equals(PutongApp.accountManager.getCurrentUserId())
                    ? DateUtils2.formatDistance(user.geo.distance, true)
                    : DateUtils2.formatLocation(user.location, false, null, true);
            // The description joins the formatted city and the chosen location text around a fixed
            // separator string.
            String desc = String.format(Locale.getDefault(), "%s\u7c89\u4e1d\uff0c%s", DateUtils2.formatCity(user.info.region.province.city),
                    location);
            this.descView.setText(desc);
            // On one's own card the whole action bar is hidden and no button is styled or laid
            // out.
            if (PutongApp.accountManager.getCurrentUserId().equals(user.id)) {
                this.actionBar.setVisibility(8);
            } else {
                this.actionBar.setVisibility(0);
                boolean notMatched;
                // notMatched is false only when likeInfo exists and its state is matched.
                if (user.likeInfo != null && user.likeInfo.state == ChatState.matched) {
                    notMatched = false;
                } else {
                    notMatched = true;
                }

                boolean liveMode = this.presenter.isLiveMode();
                // Styling is skipped when the users are matched, because both matched layouts
                // below hide the follow button. Otherwise the button gets the matched-follow
                // style, the following style, or the default style, each with its own drawable,
                // text, size and color.
                if (notMatched) {
                    if (user.chatSession != null && user.chatSession.state == FollowStatus2.matched) {
                        this.followButton.setBackgroundDrawable(this.frag.getHostActivity().getResources().getDrawable(2131230855));
                        this.followButton.setTextColor(ColorUtils2.parseColor("#60000000"));
                        this.followButton.setText(2131690177);
                        this.followButton.setTextSize(15.0f);
                    } else if (user.chatSession != null && user.chatSession.state == FollowStatus2.following) {
                        this.followButton.setBackgroundDrawable(this.frag.getHostActivity().getResources().getDrawable(2131230855));
                        this.followButton.setTextColor(ColorUtils2.parseColor("#60000000"));
                        this.followButton.setText(2131690178);
                        this.followButton.setTextSize(16.0f);
                    } else {
                        this.followButton.setBackgroundDrawable(this.frag.getHostActivity().getResources().getDrawable(2131233077));
                        this.followButton.setText(2131690179);
                        this.followButton.setTextSize(16.0f);
                        this.followButton.setTextColor(-1);
                    }
                }

                // Both right margins are reset to 0 dp, so the 26 dp margin set by the matched
                // live-mode layout does not carry over to a later bind.
                View followView = this.followButton;
                LinearLayout.LayoutParams followParams = (LinearLayout.LayoutParams) followView.getLayoutParams();
                float noMargin = 0;
                followParams.rightMargin = DisplayUtils.dpToPx(noMargin);
                followView.setLayoutParams(followParams);
                View messageView = this.messageButton;
                LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
                messageParams.rightMargin = DisplayUtils.dpToPx(noMargin);
                messageView.setLayoutParams(messageParams);
                // Four layouts. Not matched in live mode shows follow at 86 dp with divider,
                // spacer and message. Not matched outside live mode shows follow alone at 140 dp
                // with the divider. Matched in live mode shows only message, with a 26 dp right
                // margin. Matched outside live mode hides all four views.
                if (notMatched && liveMode) {
                    View button = this.followButton;
                    ViewGroup.LayoutParams params = button.getLayoutParams();
                    params.width = DisplayUtils.dpToPx(86);
                    button.setLayoutParams(params);
                    this.divider.setVisibility(0);
                    this.spacer.setVisibility(0);
                    this.followButton.setVisibility(0);
                    this.messageButton.setVisibility(0);
                } else if (notMatched) {
                    View button = this.followButton;
                    ViewGroup.LayoutParams params = button.getLayoutParams();
                    params.width = DisplayUtils.dpToPx(140);
                    button.setLayoutParams(params);
                    this.divider.setVisibility(0);
                    this.spacer.setVisibility(8);
                    this.messageButton.setVisibility(8);
                    this.followButton.setVisibility(0);
                } else if (liveMode) {
                    View button = this.followButton;
                    ViewGroup.LayoutParams params = button.getLayoutParams();
                    params.width = DisplayUtils.dpToPx(140);
                    button.setLayoutParams(params);
                    this.divider.setVisibility(8);
                    this.spacer.setVisibility(8);
                    this.messageButton.setVisibility(0);
                    this.followButton.setVisibility(8);
                    View message = this.messageButton;
                    LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) message.getLayoutParams();
                    marginParams.rightMargin = DisplayUtils.dpToPx(26);
                    message.setLayoutParams(marginParams);
                } else {
                    this.divider.setVisibility(8);
                    this.spacer.setVisibility(8);
                    this.messageButton.setVisibility(8);
                    this.followButton.setVisibility(8);
                }
            }

            // Medal binding runs for every non-null user, including one's own card.
            MedalPopupHolder holder = this.photoBinder;
            ContainerView photoList = this.photoList;
            EmoticonTextView moreView = this.moreView;
            LinearLayout infoLayout = this.infoLayout;
            ZoomLayout[] medalViews = {this.photo1, this.photo2, this.photo3};
            // The list is cleared before the slots are added, so repeated binds keep exactly three
            // slots.
            holder.medalViews.clear();
            Collections.addAll(holder.medalViews, medalViews);
            holder.leftArrow = photoList;
            holder.rightArrow = moreView;
            holder.anchorParent = infoLayout;
            MedalPopupHolder binder = this.photoBinder;
            // All slots start hidden, so a user with fewer shown medals leaves the remaining slots
            // hidden.
            for (ZoomLayout medalView : binder.medalViews) {
                ViewUtils.setVisible(medalView, false);
            }

            if (!binder.medalViews.isEmpty() && user.medals != null) {
                List activeMedals = new ArrayList<>();
                for (Medal medal : user.medals.items) {
                    // expireTime is multiplied by 1000 before it is compared with server time. For
                    // example, expireTime 1700 becomes 1,700,000, and the medal is kept only while
                    // server time is below that.
                    if (medal.expireTime * 1000L > PutongApp.timeProvider.getServerTime()) {
                        activeMedals.add(medal);
                    }
                }

                for (Medal medal : (List<Medal>) activeMedals) {
                    // At most three medals are shown, because the slots come from a three-view
                    // array; further medals are skipped.
                    if (index >= binder.medalViews.size()) {
                        break;
                    }

                    Place2 place = PutongApp.userSession.dataSource.findMedalIcon(medal.id, "live", user.medals.version);
                    // A medal with no icon for the live scene at this medals version takes no
                    // slot, so the next medal fills it. For example, active medals A, B, C and D
                    // with no icon for B fill the slots with A, C and D.
                    if (place != null) {
                        ZoomLayout medalView = binder.medalViews.get(index);
                        ViewUtils.setAvatarEnabled(medalView, true);
                        ViewUtils.setVisible(medalView, true);
                        ViewUtils.setOnClickListener(medalView, new MedalCardClick(binder, place, user));
                        PutongApp.imageLoader.loadImage(medalView, place.url);
                        ++index;
                    }
                }
            }
        }
    }

    /**
     * True only for the exact string liveMessage; a null source gives false.
     */
    final boolean isLiveMessage() {
        return "liveMessage".equals(this.source);
    }
}
