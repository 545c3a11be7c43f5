/*
 * A row view for the message tab that shows either one match's conversation entry, filled by
 * MatchBindAction, or the likers entry, filled by bindLikers. After inflation it finds its child
 * views by position, and when clicked it opens the chat with the stored conversation's other user.
 * It holds lastLikeCount, which the like-count helpers read and write to detect a count crossing
 * zero. The static access methods are steps of the stream that reloads the likers after such a
 * crossing: record the count, fetch the user and counts once, then bind them.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

public class MessageTabView extends RelativeLayout implements View.OnClickListener {
    /**
     * These shared fields are what all binding code uses, and onFinishInflate fills them in both
     * layouts.
     */
    public FrameLayout avatarFrame;
    public ZoomLayout avatarView;
    public EmoticonTextView subtitleView;
    public ProgressRingView secretCrushBadge;
    public ProgressRingView superLikeBadge;
    public EmoticonTextView likeCountBadge;
    public Conversation conversation;
    public UserProfile7 match;

    /**
     * These fields are filled only in the new UI, after which the shared fields above point at the
     * same views.
     */
    public FrameLayout avatarContainer;
    public ZoomLayout avatarImage;
    public EmoticonTextView titleView;
    public ProgressRingView statusBadge;
    public EmoticonTextView likeCountView;
    public ProgressRingView boostButton;
    // -1024 means that no like count has been seen yet
    int lastLikeCount = -1024;
    /**
     * An optional hook that runs before the chat opens on click; null means there is none.
     */
    VoidCallback2 clickCallback;

    public MessageTabView(Context context) {
        super(context);
    }

    public MessageTabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessageTabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * The child order is fixed. Child 0 is the avatar frame, which holds the image at 0 and the
     * like badge at 1; then come the title at 1, the dot badge at 2 and the badge at 3. A layout
     * with a different order fails here with ClassCastException.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (UiExperiment.isAnyNewUi()) {
            // The new UI fills its own fields first and then shares them with the common ones
            this.avatarContainer = (FrameLayout) ((ViewGroup) this).getChildAt(0);
            this.avatarImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(0);
            this.likeCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1);

            this.titleView = (EmoticonTextView) ((ViewGroup) this).getChildAt(1);
            this.statusBadge = (ProgressRingView) ((ViewGroup) this).getChildAt(2);
            this.boostButton = (ProgressRingView) ((ViewGroup) this).getChildAt(3);

            this.avatarFrame = this.avatarContainer;
            this.avatarView = this.avatarImage;
            this.subtitleView = this.titleView;
            this.secretCrushBadge = this.statusBadge;
            this.superLikeBadge = this.boostButton;
            this.likeCountBadge = this.likeCountView;
        } else {
            this.avatarFrame = (FrameLayout) ((ViewGroup) this).getChildAt(0);
            this.avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(0);
            this.likeCountBadge = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1);
            this.subtitleView = (EmoticonTextView) ((ViewGroup) this).getChildAt(1);
            this.secretCrushBadge = (ProgressRingView) ((ViewGroup) this).getChildAt(2);
            this.superLikeBadge = (ProgressRingView) ((ViewGroup) this).getChildAt(3);
        }
        // The tab is its own click listener, which is how performClick from LikersClickListener
        // reaches onClick below.
        this.setOnClickListener(this);
    }

    /**
     * Only warms the image cache and touches no view, so it can run before any row is bound.
     */
    public static void preload(Conversation conversation) {
        showConversationAvatar(conversation);
    }

    public static void showConversationAvatar(Conversation conversation) {
        FeedRepository eventBus = PutongApp.userSession.eventBus;
        String otherUser = conversation.otherUser;
        UserProfile7 match = eventBus.component.chatManager.conversationStore.findById(otherUser);
        // An unknown user is skipped. A known user must have at least one media item, since the
        // first one is prefetched at the same 42 dp size that MatchBindAction loads.
        if (match == null) {
            return;
        }
        PutongApp.imageLoader.prefetch(match.mediaList.get(0).getImage().scaledTo(DisplayUtils.dpToPx(42.0F)));
    }

    /**
     * The callback runs before the chat opens. The conversation must have been set before any
     * click, because its otherUser is read here.
     */
    public void onClick(View view) {
        if (this.clickCallback != null) {
            this.clickCallback.call();
        }
        ((PutongAct) this.getContext()).startActivity(MessagesAct.createIntent((PutongAct) this.getContext(), this.conversation.otherUser,
                false, false));
    }

    /**
     * A like count that crossed zero (LikeCountFilter lets only those through): the tab keeps it
     * as its last count, and the strip then loads the likers again.
     */
    static rx.Observable<DefaultHolder> access$12900(MessageTabView view, Integer count) {
        // Returns one placeholder item, so that the following step, access$14200, runs once for
        // each crossing.
        view.lastLikeCount = count;
        return rx.Observable.just(DefaultHolder.INSTANCE);
    }

    /**
     * Binds a reloaded likers triple: the current user, the count snapshot and the perk number.
     * Read the same way as LikersBindAction: with no unread likes, the total shows as seen.
     */
    static void access$14700(MessageTabView view, int position, Triple triple) {
        ResponseTypes.CountSnapshot counts = (ResponseTypes.CountSnapshot) triple.second;
        boolean seen = counts.unreadCount <= 0;
        // A null third element becomes perk number 0 rather than throwing.
        view.bindLikers((UserProfile7) triple.first, seen, seen ? counts.totalCount : counts.unreadCount,
                CollectionUtils.firstOrNull(counts.likers), position, triple.third == null ? 0 : (Integer) triple.third);
    }

    /**
     * After a like count crossed zero the likers are loaded again, once: the current user, the
     * counts of the last sync and no perk number, as the Triple access$14700 binds.
     */
    static rx.Observable<Triple> access$14200(DefaultHolder holder) {
        ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
        // combineLatest waits until both the user stream and the source subject have emitted, and
        // take(1) keeps only the first combination.
        return rx.Observable.combineLatest(
                PutongApp.userSession.eventBus.fetchUser(PutongApp.accountManager.getCurrentUserId()),
                notifyManager.sourceSubject,
                (user, counts) -> (Triple) new Triple<>(user, counts, 0)).take(1);
    }

    /**
     * Forwards any stream error to ErrorLogger2.report.
     */
    static void access$21800(Throwable error) {
        ErrorLogger2.report(error);
    }

    /**
     * Binds the likers entry. It first resets to the default look, then takes one of three paths.
     * When PickCardFactory.hasNoLikers() is true, it shows a placeholder chosen by the user's
     * gender and a bucketed count badge. Otherwise, when there is both a count and a first liker,
     * it shows that liker's photo with a count subtitle; failing that, it restores the default
     * look. The position argument is also applied as the avatar's padding on all four sides.
     */
    final void bindLikers(UserProfile7 userProfile, boolean seen, int likeCount, UserProfile7 likerProfile, int position, int perkNumber) {
        // Resetting first keeps a reused view from carrying an old background, padding or badge
        // into this bind.
        this.avatarView.setBackgroundResource(0);
        this.avatarView.setPadding(0, 0, 0, 0);

        PutongApp.imageLoader.loadResourceImage(this.avatarView, 2131232642, true);
        this.subtitleView.setText(2131690555);
        this.superLikeBadge.setVisibility(4);

        if (PickCardFactory.hasNoLikers()) {
            this.avatarView.setBackgroundResource(2131232631);
            this.avatarView.setPadding(position, position, position, position);

            // The dot rule depends on the red-point group. Outside the control group it needs the
            // experiment flags, the user's data not yet loaded and a positive perk number. Inside
            // the control group it needs the flags and a positive like count.
            if (!AbTestUtils.isSeeRedPointControl()) {
                if (UiExperiment.isSeeAndBoostMode() && (UiExperiment.isNewUiFollowerEnabled()
                        || UiExperiment.isSeeAndBoostVariant() || UiExperiment.isAnyNewUi())
                        && !PutongApp.userSession.eventBus.loadCurrentUserData().isLoaded() && perkNumber > 0) {
                    this.secretCrushBadge.setVisibility(0);
                } else {
                    this.secretCrushBadge.setVisibility(8);
                }
            } else if (UiExperiment.isSeeAndBoostMode() && (UiExperiment.isNewUiFollowerEnabled()
                    || UiExperiment.isSeeAndBoostVariant() || UiExperiment.isAnyNewUi()) && likeCount > 0) {
                this.secretCrushBadge.setVisibility(0);
            } else {
                this.secretCrushBadge.setVisibility(8);
            }

            PutongApp.imageLoader.loadResourceImage(this.avatarView,
                    userProfile.gender == Gender.female ? 2131232629 : 2131232628, true);
            this.subtitleView.setText(2131690550);
            this.subtitleView.setTextColor(((PutongAct) this.getContext()).getResources().getColor(2131100025));
            this.superLikeBadge.setVisibility(0);

            // The count badge uses buckets. A count of 0 hides it, 1 to 2 shows 1+, 3 to 9 shows
            // 3+, 10 to 98 shows 10+, and 99 or more shows 99+; for example, 7 shows 3+.
            if (likeCount == 0) {
                this.likeCountBadge.setText(null);
                this.likeCountBadge.setVisibility(4);
            } else {
                if (likeCount >= 1 && likeCount <= 2) {
                    this.likeCountBadge.setText("1+");
                } else if (likeCount >= 3 && likeCount <= 9) {
                    this.likeCountBadge.setText("3+");
                } else if (likeCount >= 10 && likeCount <= 98) {
                    this.likeCountBadge.setText("10+");
                } else if (likeCount >= 99) {
                    this.likeCountBadge.setText("99+");
                }

                this.likeCountBadge.setVisibility(0);
            }
        } else {
            // On this path the count badge is always hidden, and any count goes into the subtitle
            // instead.
            this.likeCountBadge.setVisibility(4);
            this.likeCountBadge.setText(null);

            // Needs both a nonzero count and a first liker. If either is missing, the view falls
            // back to the same default look set at the top, with the muted color and no dot.
            if (likeCount != 0 && likerProfile != null) {
                this.avatarView.setBackgroundResource(2131232631);
                this.avatarView.setPadding(position, position, position, position);

                PutongApp.imageLoader.loadWithPriority(this.avatarView, likerProfile.mediaList.get(0).getImage()
                        .scaledTo(DisplayUtils.dpToPx(42.0F)), true);
                int textRes = 2131690552;
                // Counts of 99 or more show as 99+, while smaller counts are passed as text, so 42
                // gives "42". The seen flag picks the format string and the color, and the dot
                // appears only when the likes are unseen.
                if (likeCount >= 99) {
                    this.subtitleView.setText(((PutongAct) this.getContext()).getString(seen ? 2131690551 : textRes, "99+"));
                } else {
                    this.subtitleView.setText(((PutongAct) this.getContext()).getString(seen ? 2131690551 : textRes, "" + likeCount));
                }

                if (seen) {
                    this.subtitleView.setTextColor(((PutongAct) this.getContext()).getResources().getColor(2131100025));
                    this.secretCrushBadge.setVisibility(8);
                } else {
                    this.subtitleView.setTextColor(((PutongAct) this.getContext()).getResources().getColor(2131100026));
                    this.secretCrushBadge.setVisibility(0);
                }

                this.superLikeBadge.setVisibility(0);
            } else {
                this.avatarView.setBackgroundResource(0);
                this.avatarView.setPadding(0, 0, 0, 0);

                PutongApp.imageLoader.loadResourceImage(this.avatarView, 2131232642, true);
                this.subtitleView.setText(2131690555);
                this.subtitleView.setTextColor(((PutongAct) this.getContext()).getResources().getColor(2131100025));
                this.secretCrushBadge.setVisibility(8);
                this.superLikeBadge.setVisibility(4);
            }
        }

    }
}
