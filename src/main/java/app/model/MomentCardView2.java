/*
 * Binds one moment, its author and up to six likers into a card whose child views are found by
 * fixed position, and routes their clicks to the small listener classes beside it. bindViews must
 * run first: it stores the ids, resolves every child view, builds the liker slot lists and sets
 * the text and likes listeners. bindMoment, bindUser and bindLiker then fill those views.
 * showLikesLoading and bindLikers switch the bottom button between a loading spinner and a retry
 * hint. The expanded flag is shared with ExpandStateListener so the text keeps its state across
 * rebinds.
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
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.ArrayList;

public class MomentCardView2 extends LinearLayout implements MomentActions {
  public ContainerView avatarView;
  public ContainerView badgeView;
  public ZoomLayout avatarImage;
  public EmoticonTextView nameView;
  public EmoticonTextView subtitleView;
  public EmoticonTextView timeView;
  public FrameLayout detailButton;
  public FrameLayout previewContainer;
  public View likesHeader;
  public View commentsContainer;
  public FrameLayout likesContainer;
  public FrameLayout likersLayout;
  public EmoticonTextView likeCountView;
  public ImageView likesImage;
  public ImageView likeIcon;
  public ZoomLayout likerAvatar1;
  public ZoomLayout likerAvatar2;
  public ZoomLayout likerAvatar3;
  public ZoomLayout likerAvatar4;
  public ZoomLayout likerAvatar5;
  public ZoomLayout likerAvatar6;
  public ContainerView likerBadge1;
  public ContainerView likerBadge2;
  public ContainerView likerBadge3;
  public ContainerView likerBadge4;
  public ContainerView likerBadge5;
  public ContainerView likerBadge6;
  public FrameLayout likeButton;
  public EmoticonTextView hintView;
  public LoadingView loadingView;
  public FrameLayout headerLayout;
  public LinearLayout contentContainer;
  public ExpandableTextLayout contentView;
  /**
   * Whether the text is shown expanded. bindViews sets it, ExpandStateListener updates it, and
   * bindMoment passes it to the text view.
   */
  boolean expanded;
  /**
   * userId and momentId are read at click time by SelfProfileClickListener and
   * PreviewClickListener, so those follow the latest bindViews.
   */
  String userId;
  String momentId;
  /**
   * Set by bindMoment and null until then; onContentLongClick reads it, so the text must be bound
   * first.
   */
  private Moment moment;
  private boolean animateAvatar2;
  /**
   * The six avatar slots in display order, built in bindViews. bindLiker's position indexes this
   * list and likerBadges, so position must be 0 to 5.
   */
  private ArrayList<ZoomLayout> likerAvatars;
  private ArrayList<ImageView> likerBadges;
  /**
   * Preview image views found after each inflate. Entries the smaller layouts lack come back null,
   * but the load loop reads only indexes below the media count.
   */
  private ZoomLayout[] previewImages = new ZoomLayout[4];
  /**
   * Original height of contentContainer, saved the first time a moment without media shrinks it
   * and restored when a moment with media is bound.
   */
  private Integer contentHeight;
  
  public MomentCardView2(Context context) {
    super(context);
  }
  
  public MomentCardView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public MomentCardView2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  /**
   * Loads likes for the ids stored by bindViews, so it must follow bindViews. The button stays
   * disabled until bindLikers re-enables it on an error.
   */
  @Override
  public final void showLikesLoading() {
    PutongApp.userSession.likeStore.loadLikes(userId, momentId);
    this.hintView.setVisibility(INVISIBLE);
    this.loadingView.setVisibility(VISIBLE);
    this.likeButton.setEnabled(false);
  }
  
  /**
   * Must run before the other bind methods and showLikesLoading, since it stores the ids and
   * resolves every view they use. Each call replaces the listeners it sets.
   */
  @Override
  public final void bindViews(final String userId, final String momentId, boolean expand, boolean animateAvatar) {
    this.userId = userId;
    this.momentId = momentId;
    this.expanded = expand;
    this.animateAvatar2 = animateAvatar;
    //main header-likes-comments-hint
    int childIndex = 0;
    // childIndex advances once per direct child (header, likes, comments, button), and later lines
    // use childIndex - 1 to reach the section just taken. The casts assume this exact nesting, so
    // a layout change shows up here as a ClassCastException or NullPointerException.
    this.headerLayout = (FrameLayout) this.getChildAt(childIndex++);
    
    //main content
    this.contentContainer = (LinearLayout) this.headerLayout.getChildAt(0);
    // Inside contentContainer, child 0 holds the avatar image (0) and badge (1). Child 1 holds, in
    // order, the name row (name at 0, member icon at 1), the text, subtitle, time and detail
    // button.
    this.avatarImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) this.headerLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
    this.badgeView = (ContainerView) ((ViewGroup) ((ViewGroup) this.headerLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
    this.nameView = (EmoticonTextView) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.avatarView = (ContainerView) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
    this.contentView = (ExpandableTextLayout) ((ViewGroup) ((ViewGroup)
        this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.subtitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup)
        this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(2);
    this.timeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup)
        this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(3);
    this.detailButton = (FrameLayout) ((ViewGroup) ((ViewGroup)
        this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(4);
    // The like icon sits two levels inside the detail button, which is why the detail button's
    // click toggles the like.
    this.likeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        this.headerLayout.getChildAt(0)).getChildAt(1)).getChildAt(4)).getChildAt(0)).getChildAt(0);
    this.previewContainer = (FrameLayout) this.headerLayout.getChildAt(1);
    
    //likes
    this.likesHeader = ((ViewGroup)this.getChildAt(childIndex++)).getChildAt(0);
    // The likes section has the header at 0 and likesContainer at 1. Inside that, the image is at
    // 0, slots 1 to 6 each pair an avatar (0) with a badge (1), and the count row is at 7.
    this.likesContainer = (FrameLayout) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1);
    this.likesImage = ((ImageView)((ViewGroup)((ViewGroup)this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(0));
    this.likerAvatar1 = (ZoomLayout)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(1)).getChildAt(0);
    this.likerBadge1 = (ContainerView)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(1)).getChildAt(1);
    this.likerAvatar2 = (ZoomLayout)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(2)).getChildAt(0);
    this.likerBadge2 = (ContainerView)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(2)).getChildAt(1);
    this.likerAvatar3 = (ZoomLayout)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(3)).getChildAt(0);
    this.likerBadge3 = (ContainerView)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(3)).getChildAt(1);
    this.likerAvatar4 = (ZoomLayout)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(4)).getChildAt(0);
    this.likerBadge4 = (ContainerView)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(4)).getChildAt(1);
    this.likerAvatar5 = (ZoomLayout)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(5)).getChildAt(0);
    this.likerBadge5 = (ContainerView)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(5)).getChildAt(1);
    this.likerAvatar6 = (ZoomLayout)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(6)).getChildAt(0);
    this.likerBadge6 = (ContainerView)((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(6)).getChildAt(1);
    this.likersLayout = (FrameLayout)((ViewGroup)((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(7);
    this.likeCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1)).getChildAt(7)).getChildAt(0);
    
    //comments
    this.commentsContainer = this.getChildAt(childIndex++);
    
    //hint
    this.likeButton = (FrameLayout) this.getChildAt(childIndex++);
    // The button's first child is the hint text and its second the loading spinner;
    // showLikesLoading and bindLikers toggle them.
    this.hintView = (EmoticonTextView) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(0);
    this.loadingView = (LoadingView) ((ViewGroup) this.getChildAt(childIndex - 1)).getChildAt(1);
    
    // List order is slot order, so position 0 in bindLiker maps to likerAvatar1 and likerBadge1.
    this.likerAvatars = CollectionUtils.arrayListOf(this.likerAvatar1, this.likerAvatar2, this.likerAvatar3,
        this.likerAvatar4, this.likerAvatar5, likerAvatar6);
    this.likerBadges = CollectionUtils.arrayListOf(this.likerBadge1, this.likerBadge2, this.likerBadge3,
        this.likerBadge4, this.likerBadge5, likerBadge6);
    
    //set listeners
    this.likeButton.setOnClickListener(new RefreshClickListener(this));
    // Tapping the likers row opens likes detail only for another user's moment. For the current
    // user the listener is cleared, so a card bound earlier for someone else keeps no stale one.
    if (!UserProfile7.isSelf(this.userId)) {
      this.likersLayout.setOnClickListener(new LikesClickListener3(this, momentId, userId));
    } else {
      this.likersLayout.setOnClickListener(null);
    }
    this.contentView.setOnLongClickListener(new ContentLongClickListener(this));
    this.contentView.setOnExpandStateChangeListener(new ExpandStateListener(this));
  }
  
  /**
   * Shows the moment's text in a notice dialog and always consumes the long-click. It needs
   * bindMoment to have run.
   */
  final boolean onContentLongClick(View v) {
    PopupDialogs.showNoticeDialog((Act) this.getContext(), moment.value);
    return true;
  }
  
  @Override
  public final void bindMoment(Moment moment) {
    this.moment = moment;
    // With zero likes, the likes header and container hide. The likers row with the count shows
    // only when likes exceed MomentCardView.gridColumnCount.
    final int likeCount = moment.likes.count;
    this.likeCountView.setText(DateUtils2.formatCount(likeCount));
    ViewUtils.setVisibleIf(this.likesHeader, likeCount != 0);
    ViewUtils.setVisibleIf(this.likesContainer, likeCount != 0);
    ViewUtils.setVisibleIf(this.likersLayout, likeCount > MomentCardView.gridColumnCount);
    
    // Slots from gridColumnCount up to the sixth are hidden on every bind. If that count is 4, the
    // slots at index 4 and 5 go GONE.
    for(int i = MomentCardView.gridColumnCount; i < this.likerAvatars.size(); i++) {
      this.likerAvatars.get(i).setVisibility(GONE);
      this.likerBadges.get(i).setVisibility(GONE);
    }
    
    // expanded comes from bindViews or from the latest ExpandStateListener call.
    this.contentView.setText(moment.value, expanded);
    this.timeView.setText(DateUtils2.formatTime(moment.createdTime));
    likeIcon.setImageResource(moment.liked ? R.drawable.liked : R.drawable.like);
    // A fresh listener captures this moment, so the like toggle acts on the moment just bound and
    // not an earlier one.
    this.detailButton.setOnClickListener(new MomentDetailClickListener2(this, moment));
    //init preview
    if (moment.media == null || moment.media.size() == 0) {
      this.previewContainer.setVisibility(GONE);
      if (contentHeight == null) {
        contentHeight = this.contentContainer.getLayoutParams().height;
      }
      ViewUtils.setViewHeight(this.contentContainer, DisplayUtils.dpToPx(52F));
    } else {
      this.previewContainer.setVisibility(VISIBLE);
      if (contentHeight != null) {
        ViewUtils.setViewHeight(this.contentContainer, contentHeight);
      }
      int previewMediaCount = 0;
      if (moment.media != null) {
        // A video first item selects 5, which the switch maps to the video layout. Otherwise the
        // count is capped at 4, so seven images use the four-image layout.
        if (moment.media.size() > 0 && (moment.media.get(0) instanceof VideoInfo2)) {
          previewMediaCount = 5;
        } else {
          previewMediaCount = Math.min(moment.media.size(), 4);
        }
      }
      
      // Old preview views are removed because inflate attaches the new layout to previewContainer;
      // without this, layouts would stack on each rebind.
      previewContainer.removeAllViews();
      switch (previewMediaCount) {
        case 5:
          ((Act) getContext()).getLayoutInflater().inflate(R.layout.moment_item_preview_video, previewContainer);
          break;
        case 1:
          ((Act) getContext()).getLayoutInflater().inflate(R.layout.moment_item_preview_1, previewContainer);
          break;
        case 2:
          ((Act) getContext()).getLayoutInflater().inflate(R.layout.moment_item_preview_2, previewContainer);
          break;
        case 3:
          ((Act) getContext()).getLayoutInflater().inflate(R.layout.moment_item_preview_3, previewContainer);
          break;
        // default handles a count of 4. A count of 0 cannot reach here, since this branch needs at
        // least one media item.
        default:
          ((Act) getContext()).getLayoutInflater().inflate(R.layout.moment_item_preview_4, previewContainer);
      }
      
      // Layouts with fewer images give null for the missing ids; the loop below only touches
      // indexes below the media count.
      previewImages[0] = (ZoomLayout) previewContainer.findViewById(R.id.image00);
      previewImages[1] = (ZoomLayout) previewContainer.findViewById(R.id.image01);
      previewImages[2] = (ZoomLayout) previewContainer.findViewById(R.id.image02);
      previewImages[3] = (ZoomLayout) previewContainer.findViewById(R.id.image03);
      previewContainer.findViewById(R.id.video_hint);
      
      // a video preview shows only its cover image
      int length = previewMediaCount == 5 ? 1 : previewMediaCount;
      // Each slot shows a video's cover or the image itself, and any other media type clears the
      // slot's loader. For example, two images load into image00 and image01, while a video loads
      // only its cover into image00.
      for(int i = 0; i < length; ++i) {
        Media mediaItem = moment.media.get(i);
        ImageInfo image = null;
        if (mediaItem instanceof VideoInfo2) {
          image = ((VideoInfo2) mediaItem).cover;
        } else if (mediaItem instanceof ImageInfo) {
          image = (ImageInfo) mediaItem;
        }
        if (image != null) {
          PutongApp.imageLoader.loadWithPriority(previewImages[i], image.feedUrl(), true);
        } else {
          ImageLoader.clearController(previewImages[i]);
        }
      }
      
      // Tapping the preview opens MomentsFeedPreviewAct at index 0 for the card's current
      // momentId.
      previewContainer.setOnClickListener(new PreviewClickListener(this));
      previewContainer.setBackgroundColor(0);
    }
  }
  
  /**
   * Hides the spinner and shows the comments area only when the holder has items. A failed load on
   * another user's moment brings back the enabled button and hint; every other case hides the
   * button.
   */
  @Override
  public final void bindLikers(ResultHolder<ChatMessage> holder) {
    this.loadingView.setVisibility(INVISIBLE);
    ViewUtils.setVisibleIf(this.commentsContainer, holder.items.size() != 0);
    if (holder.hasError() && !UserProfile7.isSelf(this.userId)) {
      this.likeButton.setVisibility(VISIBLE);
      this.hintView.setVisibility(VISIBLE);
      this.likeButton.setEnabled(true);
    } else  {
      this.likeButton.setVisibility(GONE);
    }
  }
  
  /**
   * Loads the avatar from the first media entry at 42 dp wide, so user.mediaList needs at least
   * one entry.
   */
  @Override
  public final void bindUser(UserProfile7 user) {
    PutongApp.imageLoader.loadWithPriority(this.avatarImage, user.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42F)), true);
    
    // When the avatar is not animated, both the avatar and the name open the card owner's profile
    // moments through ContentSetupAction.
    if (!this.animateAvatar2)
      CollectionUtils.forEachItem(CollectionUtils.arrayListOf(this.avatarImage, this.nameView), new ContentSetupAction(this));
    
    this.nameView.setText(user.name);
    // VIP users get the VIP name color and others the regular nickname color. Unlike
    // MomentStoryCardView, no feature flag is checked here.
    if (!user.isVip()) {
      this.nameView.setTextColor(((Act) this.getContext()).getResources().getColor(R.color.common_nickname_textcolor3));
    } else {
      this.nameView.setTextColor(((Act) this.getContext()).getResources().getColor(R.color.common_vip_name_textcolor));
    }
    VipFrag.bindMemberIcon((Act) this.getContext(), user, this.avatarView, true, false);
    this.subtitleView.setVisibility(GONE);
    ViewUtils.setVisibleIf(this.badgeView, user.hasBadge());
  }
  
  /**
   * A null liker empties the slot: its image loader is cleared, avatar and badge are hidden, and
   * both click listeners are removed so an earlier liker's listener cannot fire.
   */
  @Override
  public final void bindLiker(UserProfile7 likerUser, int position) {
    ZoomLayout likerAvatar = this.likerAvatars.get(position);
    if (likerUser == null) {
      ImageLoader.clearController(likerAvatar);
      likerAvatar.setOnClickListener(null);
      ViewUtils.setViewVisible(likerAvatar, false);
      ViewUtils.setViewVisible(this.likerBadges.get(position), false);
      this.likerBadges.get(position).setOnClickListener(null);
    } else {
      ViewUtils.setViewVisible(likerAvatar, true);
      PutongApp.imageLoader.loadWithPriority(likerAvatar, likerUser.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42F)), true);
      ViewUtils.setVisibleIf(this.likerBadges.get(position), likerUser.hasBadge());
      // The avatar and badge open the liker's profile moments only when the moment owner is
      // someone else; on the owner's own moment both listeners are cleared.
      if (!UserProfile7.isSelf(this.userId)) {
        likerAvatar.setOnClickListener(new ItemClickListener9(this, likerUser));
        this.likerBadges.get(position).setOnClickListener(new AvatarClickListener4(this, likerUser));
      } else {
        likerAvatar.setOnClickListener(null);
        this.likerBadges.get(position).setOnClickListener(null);
      }
    }
  }
}
