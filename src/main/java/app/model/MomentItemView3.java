/*
 * Card view for a moment that shows its author, a like preview and six liker slots, plus a retry
 * area when loading likers fails. onFinishInflate finds every child by position; bindIds then
 * stores the ids, builds the six-slot avatar and badge lists and wires the card-level clicks, so
 * it must run before bindLikeInfo or bindLikeAvatar. reloadLikes marks the likes stale and shows
 * the spinner, and bindLikeUsers ends that state by hiding it and deciding whether the retry area
 * stays. The other bind methods fill the author header and each liker slot by index.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

import java.util.ArrayList;

public class MomentItemView3 extends LinearLayout implements MomentActions {
  // View references
  public FrameLayout headerLayout;
  public LinearLayout contentLayout;
  public ZoomLayout avatarView;
  public ContainerView badgeView;
  public MomentStoryCardView statsView;
  public FrameLayout previewLayout;
  public ImageView likeIcon;
  public View likesDivider;
  public FrameLayout likesLayout;
  public ImageView commentIcon;
  public ZoomLayout likeAvatar1;
  public ZoomLayout likeAvatar2;
  public ZoomLayout likeAvatar3;
  public ZoomLayout likeAvatar4;
  public ZoomLayout likeAvatar5;
  public ZoomLayout likeAvatar6;
  public ContainerView likeBadge1;
  public ContainerView likeBadge2;
  public ContainerView likeBadge3;
  public ContainerView likeBadge4;
  public ContainerView likeBadge5;
  public ContainerView likeBadge6;
  public FrameLayout countLayout;
  public EmoticonTextView countText;
  public View dividerView;
  public FrameLayout actionLayout;
  public EmoticonTextView hintText;
  public LoadingView loadingView;
  // Ids
  String userId;
  private String momentId;
  // The list holders to iterate
  private ArrayList<ZoomLayout> likeAvatars;
  /**
   * Badges are ContainerViews held as ImageViews; entry i here pairs with entry i of likeAvatars,
   * and both lists stay null until bindIds runs.
   */
  private ArrayList<ImageView> likeBadges;

  // When set, the avatar and name do not open the user's moments
  private boolean skipEntryAnim;

  public MomentItemView3(Context context) {
    super(context);
  }

  public MomentItemView3(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MomentItemView3(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  final public void reloadLikes() {
    // Only marks this moment's likes stale in the shared session cache; this view fetches nothing
    // itself, it switches to the loading look and waits for bindLikeUsers to hide the spinner.
    PutongApp.userSession.likesCache.invalidateLikes(this.userId, this.momentId);
    this.hintText.setVisibility(INVISIBLE);
    this.loadingView.setVisibility(VISIBLE);
    // A disabled action area ignores taps, so the reload listener set in bindIds cannot fire again
    // while loading; only the error branch of bindLikeUsers enables it again.
    this.actionLayout.setEnabled(false);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children are found by position, not by id: child 0 is the header, child 1 the likes row,
    // child 2 a divider and child 3 the retry area. Any change to the inflated layout's order
    // breaks these casts.
    this.headerLayout = (FrameLayout) getChildAt(0);
    this.contentLayout = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
    this.avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
    this.badgeView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
    this.statsView = (MomentStoryCardView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.previewLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    // The like icon sits two levels inside previewLayout, as the first child of its first child.
    this.likeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.likesDivider = ((ViewGroup) getChildAt(1)).getChildAt(0);
    this.likesLayout = (FrameLayout) ((ViewGroup) getChildAt(1)).getChildAt(1);
    this.commentIcon = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(0);
    // In the likes row, child 0 is the comment icon, children 1 to 6 are slots each holding an
    // avatar at 0 and a badge at 1, and child 7 is the count box.
    this.likeAvatar1 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0);
    this.likeBadge1 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(1);
    this.likeAvatar2 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0);
    this.likeBadge2 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1);
    this.likeAvatar3 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(3)).getChildAt(0);
    this.likeBadge3 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(3)).getChildAt(1);
    this.likeAvatar4 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(4)).getChildAt(0);
    this.likeBadge4 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(4)).getChildAt(1);
    this.likeAvatar5 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(5)).getChildAt(0);
    this.likeBadge5 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(5)).getChildAt(1);
    this.likeAvatar6 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(6)).getChildAt(0);
    this.likeBadge6 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(6)).getChildAt(1);
    this.countLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(7);
    this.countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(7)).getChildAt(0);
    this.dividerView = getChildAt(2);
    this.actionLayout = (FrameLayout) getChildAt(3);
    this.hintText = (EmoticonTextView) ((ViewGroup) getChildAt(3)).getChildAt(0);
    this.loadingView = (LoadingView) ((ViewGroup) getChildAt(3)).getChildAt(1);
  }

  @Override
  final public void bindIds(String userId, String momentId, boolean isMine, boolean skipEntryAnim) {
    this.userId = userId;
    this.momentId = momentId;
    this.skipEntryAnim = skipEntryAnim;
    // The slot lists are built here rather than in onFinishInflate, so calling bindLikeInfo or
    // bindLikeAvatar before bindIds would hit null lists.
    this.likeAvatars = CollectionUtils.arrayListOf(new ZoomLayout[]{
        this.likeAvatar1, this.likeAvatar2, this.likeAvatar3, this.likeAvatar4, this.likeAvatar5, this.likeAvatar6});
    this.likeBadges = CollectionUtils.arrayListOf(new ImageView[]{
        this.likeBadge1, this.likeBadge2, this.likeBadge3, this.likeBadge4, this.likeBadge5, this.likeBadge6});
    this.actionLayout.setOnClickListener(v -> reloadLikes());
    if (!UserProfile7.isCurrentUser(userId)) {
      // The count box opens the likes detail screen only when the card's user is someone else; for
      // the current user the null clears any listener left from an earlier bind.
      this.countLayout.setOnClickListener(new LikesClickListener2(this, momentId, userId));
    } else {
      this.countLayout.setOnClickListener(null);
    }
    this.statsView.setupContent(isMine);
  }

  @Override
  final public void bindLikeInfo(Moment moment) {
    int likeCount = moment.likes.count;

    this.statsView.bindMoment(moment);

    this.countText.setText(DateUtils2.formatCount(likeCount));

    // The divider and likes row appear for any nonzero count, while the count box appears only
    // when likes exceed the grid columns: with gridColumnCount 4, 10 likes show it and 4 likes
    // keep it hidden.
    ViewUtils.setVisible(this.likesDivider, likeCount != 0);
    ViewUtils.setVisible(this.likesLayout, likeCount != 0);
    ViewUtils.setVisible(this.countLayout, likeCount > MomentCardView.gridColumnCount);

    // Hide the slots beyond the grid columns
    for (int i = MomentCardView.gridColumnCount; i < this.likeAvatars.size(); i++) {
      // Slots from gridColumnCount up to the sixth are hidden; with gridColumnCount 4 that is
      // indexes 4 and 5, and with 6 or more the loop does nothing.
      this.likeAvatars.get(i).setVisibility(GONE);
      this.likeBadges.get(i).setVisibility(GONE);
    }

    this.likeIcon.setImageResource(moment.liked ? R.drawable.story_like_highlight : R.drawable.story_like);

    // A new listener is made on each bind, so a tap toggles the like of the moment bound last and
    // updates likeIcon.
    this.previewLayout.setOnClickListener(new CountClickListener(this, moment));
  }

  @Override
  final public void bindLikeUsers(ResultHolder<ChatMessage> users) {
    // Ends the loading state that reloadLikes began.
    this.loadingView.setVisibility(INVISIBLE);

    ViewUtils.setVisible(this.dividerView, users.items.size() != 0);
    // The retry area shows only when loading failed and the card's user is not the current user;
    // enabling it lets its tap reach reloadLikes again, and hintText returns after reloadLikes
    // made it invisible.
    if (users.hasError() && !UserProfile7.isCurrentUser(this.userId)) {
      this.actionLayout.setVisibility(VISIBLE);
      this.hintText.setVisibility(VISIBLE);
      this.actionLayout.setEnabled(true);
    } else {
      this.actionLayout.setVisibility(GONE);
    }
  }

  @Override
  final public void bindMoment(UserProfile7 user) {
    this.statsView.bindUser(user);
    // Loads the author's first media image sized for 42dp, so the user needs at least one media
    // entry.
    PutongApp.imageLoader.loadWithPriority(
        this.avatarView, user.mediaList.get(0).getImage().getUrl(DisplayUtils.dpToPx(42.0F)), true);

    // The click reads this.userId at tap time, so a later bindIds changes whose moments open.
    if (!this.skipEntryAnim) {
      CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{this.avatarView, this.statsView.nameView}),
          view -> view.setOnClickListener(v -> ((Act) getContext()).startActivity(
              MomentsInProfileAct.newIntent((Act) getContext(), this.userId, "from_MomentDetailAct"))));
    }

    ViewUtils.setVisible(this.badgeView, user.hasBadge());
  }

  @Override
  final public void bindLikeAvatar(UserProfile7 user, int index) {
    // index picks one of the six slots, so it must be 0 to 5.
    ZoomLayout targetAvatar = this.likeAvatars.get(index);
    // Clear and hide the slot when there is no user for it
    if (user == null) {
      // An empty slot drops its image request and both click listeners, so a reused slot shows
      // nothing and opens nothing.
      PutongApp.imageLoader.clearController(targetAvatar);
      targetAvatar.setOnClickListener(null);
      ViewUtils.setShown(targetAvatar, false);
      ViewUtils.setVisible(this.likeBadges.get(index), false);
      this.likeBadges.get(index).setOnClickListener(null);
    } else {
      ViewUtils.setShown(targetAvatar, true);
      PutongApp.imageLoader.loadWithPriority(
          targetAvatar, user.mediaList.get(0).getImage().getUrl(DisplayUtils.dpToPx(42.0F)), true);
      ViewUtils.setVisible(this.likeBadges.get(index), user.hasBadge());
      // The test is on the card's user, not the liker: on the current user's own card liker
      // avatars and badges are not clickable, elsewhere both open the liker's moments.
      if (!UserProfile7.isCurrentUser(this.userId)) {
        targetAvatar.setOnClickListener(v -> ((Act) getContext()).startActivity(
            MomentsInProfileAct.newIntent((Act) getContext(), user.id, "from_MomentDetailAct")));
        this.likeBadges.get(index)
            .setOnClickListener(v -> ((Act) getContext()).startActivity(
                MomentsInProfileAct.newIntent((Act) getContext(), user.id, "from_MomentDetailAct")));
      } else {
        targetAvatar.setOnClickListener(null);
        this.likeBadges.get(index)
            .setOnClickListener(null);
      }
    }
  }

  // The card's clicks as its listener classes forward them: a user opens that user's profile,
  // the card's own area loads its likes again.

  static void access$12900(MomentItemView3 view, UserProfile7 user, View clicked) {
    // Opens the given user's profile screen with source "moment" and false as the last argument;
    // the clicked view is not used.
    view.getContext().startActivity(com.p1.mobile.putong.ui.profile.ProfileAct.createIntent(view.getContext(), user.id, "moment", false));
  }

  static void access$14200(MomentItemView3 view, UserProfile7 user, View clicked) {
    access$12900(view, user, clicked);
  }

  static void access$14700(MomentItemView3 view, View clicked) {
    // Same path as tapping the retry area: invalidate and show loading.
    view.reloadLikes();
  }
}
