/*
 * Renders one moment of a feed as a FrameLayout. bind copies a Moment's status, author, text,
 * topic, images, likes and comments into child views that onFinishInflate located by fixed child
 * positions and wired to click handlers. Author data, comments and liker profiles arrive
 * asynchronously through the SubscriptionHost passed to bind, and their callbacks fill the same
 * views. Every handler wired in onFinishInflate reads the moment field, so bind must run before
 * those views are clicked. Caller-owned maps keep each moment's expand state and last like count
 * across rebinds, which is how the likes panel knows whether to animate.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import app.model.DateUtils2;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.AnimatorFactory;
import app.model.ExpandAnimation;
import com.p1.mobile.android.app.Act;
import app.model.Dialog2;
import com.p1.mobile.android.image.ImageSizes;
import app.model.CollectionUtil;
import app.model.Result;
import app.model.PutongApp;
import app.model.ListItem;
import app.model.ImageInfo;
import app.model.Comment;
import app.model.MessageStatus;
import app.model.Moment;
import app.model.ProcessingLevel;
import app.model.IdBatch;
import app.model.FeedPreviewTransition;
import app.model.UserProfile7;
import app.model.ErrorHandler;
import com.p1.mobile.putong.ui.MomentMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import v.SubscriptionHost;
import v.VDraweeView;
import v.VFrame_Anim;
import v.VProgressBar;
import v.VText;
import app.model.ExpandableTextLayout;
import app.model.DisplayUtils;
import app.model.ViewUtils;
public class MomentView extends FrameLayout {
  public VDraweeView avatarView;
  public VText nameText, topicText, timeText, likeCountText, commentCountText;
  public ExpandableTextLayout contentText;
  public FrameLayout moreButton, likeButton, imageLayout, likeMoreButton;
  public ImageView likeIcon, commentButton;
  public View commentFooter, likesHeader, commentsDivider;
  public LinearLayout commentList;
  /**
   * The six like-avatar views in display order; bind hides or fills them by index, so index i
   * shows the i-th id of moment.likes.
   */
  private ArrayList likeAvatarViews;
  public VFrame_Anim retryView, statusAnim;
  /**
   * Stays null until bind sets it; the click handlers below dereference it without a check.
   */
  Moment moment = null;
  
  // 显示的点赞头像数，窄屏为5个，否则6个
  public static final int previewCount = DisplayUtils.metrics().widthPixels / DisplayUtils.metrics().density < 360.0F ? 5 : 6;
  public FrameLayout likesPanel;
  public ImageView likesIcon;
  public VDraweeView likeAvatar1;
  public VDraweeView likeAvatar5;
  public VDraweeView likeAvatar4;
  public VDraweeView likeAvatar3;
  public VDraweeView likeAvatar2;
  public FrameLayout moreCommentsButton;
  public VProgressBar sendingProgress;
  public ImageView failedIcon;
  public VDraweeView likeAvatar6;
  
  /**
   * The cast requires this view to be inflated with a MomentsFeedAct as its context, otherwise any
   * caller throws ClassCastException.
   */
  public MomentsFeedAct getFeedActivity() {return (MomentsFeedAct) getContext();}
  
  public MomentView(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }
  
  public MomentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public MomentView(Context context) {
    super(context);
  }
  
  /**
   * bindViews has to run first, because every listener registration below dereferences a field it
   * assigns.
   */
  @Override
protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews(this);
    // The avatar and the name both open the author's profile through the same handler.
    CollectionUtil.forEach(CollectionUtil.list(new View[] { avatarView, nameText }), view -> bindMomentClick(view));
    moreButton.setOnClickListener(this::openMomentActions);
    likeButton.setOnClickListener(this::toggleLike);
    commentButton.setOnClickListener(this::openLikers);
    moreCommentsButton.setOnClickListener(this::openMomentDetail);
    // Built after bindViews so the list holds the resolved views rather than nulls.
    likeAvatarViews = CollectionUtil.list(new VDraweeView[] { likeAvatar1, likeAvatar2, likeAvatar3, likeAvatar4, likeAvatar5, likeAvatar6 });
    likeMoreButton.setOnClickListener(this::openLikesDetail);
    contentText.setOnLongClickListener(this::onContentLongClick);
  }
  
  // 为头像和名字设置点击事件
  final void bindMomentClick(View v) {
    v.setOnClickListener(this::openProfile);
  }
  
  // 打开这个动态的资料页
  final void openProfile(View v) {
    getFeedActivity().startActivity(MomentsInProfileAct.intent(getFeedActivity(), moment.userId));
  }
  
  // 显示menu
  final void openMomentActions(View v) {
    getFeedActivity().showMomentActions(moment);
  }
  
  // 点赞
  final void toggleLike(View v) {
    MomentView.setLikeState(moment, likeIcon, true);
  }
  
  final void openLikers(View v) {
    MomentMenu.open(getFeedActivity(), moment.userId, moment, false, false, true);
  }
  
  // 打开动态详情
  final void openMomentDetail(View v) {
    getFeedActivity().startActivity(MomentDetailAct.intent(getFeedActivity(), moment.id, moment.userId, false, true));
  }
  
  // 打开点赞详情
  final void openLikesDetail(View v) {
    getFeedActivity().startActivity(LikesDetailAct.intent(getFeedActivity(), moment.id, moment.userId));
  }
  
  final boolean onContentLongClick(View v) {
    MomentMenu.copyText(getFeedActivity(), moment.value);
    return true;
  }
  
  // 先更新图标，再请求切换点赞状态，失败时恢复图标
  static void setLikeState(Moment moment, ImageView btn, boolean anim) {
    // The icon switches to the new state before the request is sent, so the tap gets visible
    // feedback at once.
    updateLikeIcon(!moment.liked, btn, anim);
    // The request asks for the opposite of the current moment.liked. Success needs nothing more
    // because the icon is already updated. On failure onLikeError redraws the icon from
    // moment.liked as it is at that moment, which undoes the optimistic change.
    PutongApp.instance.moments.setLiked(moment, !moment.liked).subscribe(result -> ignoreResult(result), e -> onLikeError(moment, btn, anim, e));
  }
  
  // 显示发布者的头像和名字
  final void bindUser(UserProfile7 user) {
    PutongApp.imageLoader.load(avatarView, user.getAvatar().smallUri());
    nameText.setText(user.name);
  }
  
  static void ignoreResult(Result r) {
    
  }
  
  /**
   * The error goes to ErrorHandler first, then the icon is restored to the stored like state.
   */
  private static void onLikeError(Moment moment, ImageView btn, boolean anim, Throwable throwable) {
    ErrorHandler.handle(throwable);
    updateLikeIcon(moment.liked, btn, anim);
  }

  // 切换点赞图标并播放缩放动画
  private static void updateLikeIcon(boolean state, ImageView btn, boolean anim) {
    // Only the unliked state picks its image by the anim flag. The liked state always uses one
    // image. Both branches play the same pop: scale 1.35 easing back to 1 over 500 ms with an
    // anticipate-overshoot tension of 2.
    if (!state) {
      btn.setImageResource(anim ? 2130837880 : 2130837893);
      AnimatorFactory.play(btn, AnimatorFactory.create(btn, AnimatorFactory.SCALE, 0L, 500L, new AnticipateOvershootInterpolator(2.0F), new float[] { 1.35F, 1 }));
    } else {
      btn.setImageResource(2130837894);
      AnimatorFactory.play(btn, AnimatorFactory.create(btn, AnimatorFactory.SCALE, 0L, 500L, new AnticipateOvershootInterpolator(2.0F), new float[] { 1.35F, 1 }));
    }
  }
  
  // 显示Moment附带的图片
  public void showImages(final Act activity, FrameLayout imageLayout, final Moment moment) {
    // Example, for a 1080 px wide screen where dp(125) is 375 px: rowWidth is 705. The box height
    // is the smaller of 1.6527778 times the screen width and the screen height, less dp(280).
    int rowWidth = ViewUtils.screenWidth() - DisplayUtils.dp(125.0F);
    int rowHeight = DisplayUtils.dp(280.0F);
    float rowHeightRatio = 1.6527778F;
    List images = moment.images;                             // moment的图片集合
    imageLayout.removeAllViews();
    int height = Math.min((int) (rowHeightRatio * ViewUtils.screenWidth()), ViewUtils.screenHeight()); 
    Point maxSize = new Point(rowWidth, height - rowHeight);
    // Three cells plus two dp(4) gaps fill maxSize.x. With maxSize.x = 705 and dp(4) = 12, each
    // square cell is (705 - 24) / 3 = 227 px.
    int width = (maxSize.x - DisplayUtils.dp(4.0F) * 2) / 3;   // 三列网格的格子边长
    int gridHeight = width;
    final Point gridSize = new Point(width, gridHeight);
    // A single image is sized from its own dimensions by ImageSizes.fit, bounded by maxSize and
    // the grid cell. Two or more images use fixed square cells.
    if (images.size() == 1) {
      final ImageInfo raw = (ImageInfo) images.get(0);
      Point imageSize = ImageSizes.fit(maxSize, gridSize, new Point(raw.size.width, raw.size.height));
      VDraweeView imgView = (VDraweeView) inflate(getFeedActivity(), 2130903202, null);
      imgView.setLayoutParams(new LayoutParams(imageSize.x, imageSize.y));         
      imageLayout.addView(imgView);
      imgView.setOnClickListener(v -> openFeedPreview(activity, moment, v));
      // Images at ProcessingLevel.raw are not loaded; the view is cleared so it shows no stale
      // picture from earlier use.
      if (raw.kind != ProcessingLevel.raw) {
        PutongApp.imageLoader.load(imgView, raw.url(imageSize.x));
        // The zoom key is taken from the normalized full URL rather than the resized URL loaded
        // above.
        imgView.setZoomAnimationKey(ImageInfo.normalizeUrl(raw.url));
      } else {
        PutongApp.imageLoader.clear(imgView);
      }
    } else {
      for (int i = 0; i < images.size(); i++) {
        // 遍历所有的照片
        final int picIndex = i;
        VDraweeView imgView = (VDraweeView) inflate(getFeedActivity(), 2130903202, null);
        LayoutParams layoutParams = new LayoutParams(gridSize.x, gridSize.y);
        imgView.setLayoutParams(layoutParams);
        // Margins place index i at column i % 3 and row i / 3 for indices 0 to 8. Each step moves
        // one cell plus dp(4), so index 4 sits at (width + dp(4), width + dp(4)). The same
        // LayoutParams object was already set on the view, so changing it here still applies.
        switch (picIndex) {
          case 1:
            layoutParams.setMargins(DisplayUtils.dp(4.0F) + width, 0, 0, 0);
            break;
          case 2:
            layoutParams.setMargins(DisplayUtils.dp(8.0F) + width * 2, 0, 0, 0);
            break;
          case 3:
            layoutParams.setMargins(0, DisplayUtils.dp(4.0F) + width, 0, 0);
            break;
          case 4:
            layoutParams.setMargins(DisplayUtils.dp(4.0F) + width, DisplayUtils.dp(4.0F) + width, 0, 0);
            break;
          case 5:
            layoutParams.setMargins(DisplayUtils.dp(8.0F) + width * 2, DisplayUtils.dp(4.0F) + width, 0, 0);
            break;
          case 6:
            layoutParams.setMargins(0, DisplayUtils.dp(8.0F) + width * 2, 0, 0);
            break;
          case 7:
            layoutParams.setMargins(DisplayUtils.dp(4.0F) + width, DisplayUtils.dp(8.0F) + width * 2, 0, 0);
            break;
          case 8:
            layoutParams.setMargins(DisplayUtils.dp(8.0F) + width * 2, DisplayUtils.dp(8.0F) + width * 2, 0, 0);
            break;
          default:
            break;
        }
        imageLayout.addView(imgView);
        // Grid images load feedUrl(), while the single-image case asks for a URL sized to its
        // computed width.
        ImageInfo image = (ImageInfo) images.get(picIndex);
        if (image.kind != ProcessingLevel.raw) {
          PutongApp.imageLoader.load(imgView, image.feedUrl());
          imgView.setZoomAnimationKey(ImageInfo.normalizeUrl(image.url));
        } else {
          PutongApp.imageLoader.clear(imgView);
        }

        // picIndex is a final copy of the loop counter, so each cell's click opens the preview at
        // its own position.
        imgView.setOnClickListener(v -> openFeedPreviewAt(activity, moment, picIndex, v));
      }
    }
  }
  
  /**
   * The single-image path always opens the preview at index 0.
   */
  private static void openFeedPreview(Act activity, Moment moment, View v) {
    activity.launch(MomentsFeedPreviewAct.intent(activity, moment.id, 0), new FeedPreviewTransition());
  }
  
  // 打开大图
  private static void openFeedPreviewAt(Act activity, Moment moment, int pic, View v) {
    // pic is the zero-based grid position, passed on as the starting image of the preview.
    activity.launch(MomentsFeedPreviewAct.intent(activity, moment.id, pic), new FeedPreviewTransition());
  }
  
  // 显示comments
  private void showComments(List comments, SubscriptionHost subscriber) {
    // Comment rows are only ever added, never removed, so rows inflated for an earlier, longer
    // list are reused and hidden rather than rebuilt.
    while (commentList.getChildCount() < comments.size())
      commentList.addView(getFeedActivity().getInflater().inflate(2130903188, commentList, false));
    int i = 0;
    for (; i < comments.size(); i++) {
      CommentView view = (CommentView) commentList.getChildAt(i);
      // Rows are filled in reverse order. With 3 comments, row 0 shows comments[2], row 1 shows
      // comments[1], row 2 shows comments[0], and only row 2 gets the true last flag.
      view.bind(subscriber, (Comment) comments.get(comments.size() - i - 1), i == comments.size() - 1);
      view.setVisibility(View.VISIBLE);
    }
    // i continues from comments.size(), so every leftover row is hidden. With 3 comments and 5
    // rows, rows 3 and 4 become GONE.
    for (; i < commentList.getChildCount(); i++) {
      ((CommentView) commentList.getChildAt(i)).setVisibility(View.GONE);
    }
  }
  
  /**
   * 显示Moment上的menu
   */
  public static void showMomentMenu(final Act activity, final Moment moment) {
    // Item 0 resends the moment and item 1 deletes it; onMenuItemClick relies on this order.
    final String[] items = { activity.getString(2131230764), activity.getString(2131230757) };
    activity.dialogBuilder().items(items).onItemClick((dialog, view, which, item) -> onMenuItemClick(moment, dialog, view, which, item)).show();
  }
  
  // 处理菜单项的点击
  static void onMenuItemClick(Moment moment, Dialog2 dia, View view, int which, CharSequence item) {
    // which is the zero-based item index; any other value does nothing.
    if (which == 0)
      PutongApp.instance.moments.resend(moment);
    else if (1 == which){
      PutongApp.instance.moments.delete(moment);
    }
  }
  
  public void bind(final SubscriptionHost subscriber, Moment moment, HashMap expandStateLookup, HashMap likeCountLookup) {
    this.moment = moment;
    
    // Only a failed moment gets a working retry click, which opens the resend/delete menu. A
    // sending moment gets a no-op listener, and a normal moment has its listener removed and its
    // retry view set to INVISIBLE.
    switch (this.moment.getStatus()) {
      case normal:
        retryView.setVisibility(View.INVISIBLE);
        retryView.setOnClickListener(null);
        break;
      case failed:
        retryView.setVisibility(View.VISIBLE);
        statusAnim.showChild(failedIcon);
        retryView.setOnClickListener(this::openMoment);
        break;
      case sending:
        retryView.setVisibility(View.VISIBLE);
        statusAnim.showChild(sendingProgress);
        retryView.setOnClickListener(MomentView::ignoreClick);
        break;
    }
    
    // The status animation is shown for both failed and sending.
    ViewUtils.setShown(statusAnim, this.moment.getStatus() != MessageStatus.normal);
    // The author is fetched by userId and bindUser fills the avatar and name when the result
    // arrives, so these views can briefly keep whatever they showed before.
    subscriber.bind(PutongApp.instance.users.user(moment.userId)).subscribe(user -> bindUser(user));
    
    // 设置时间
    timeText.setText(DateUtils2.formatTime(this.moment.createdTime));
    // 设置文字
    contentText.setText(this.moment.value);
    // The collapsed state is looked up by moment id in the caller's map, so a reused view restores
    // each moment's own expanded state.
    contentText.setCollapsedStatus(expandStateLookup, moment.id);
    
    if (this.moment.topic != null) {
      topicText.setVisibility(View.VISIBLE);
      topicText.setText(this.moment.topic.name);
    } else {
      topicText.setVisibility(View.GONE);
    }
    
    // 不是自己的动态时才显示更多按钮
    ViewUtils.setVisible(moreButton, !this.moment.userId.equals(PutongApp.instance.currentUserId));
    // Visibility and filling share one test, so a null or empty image list hides the layout and
    // leaves its old children untouched.
    ViewUtils.setVisible(imageLayout, this.moment.images != null && this.moment.images.size() != 0);
    if (this.moment.images != null && this.moment.images.size() != 0)
      showImages(getFeedActivity(), imageLayout, this.moment);
    
    // 点赞
    likeIcon.setImageResource(this.moment.liked ? 2130837894 : 2130837880);
    // The shown like count comes from likes.count, which can be larger than the number of ids in
    // likes.ids.
    int count = moment.likes.count;
    likeCountText.setText(count + "");
    ViewUtils.setVisible(likesHeader, count != 0);
    // previewCount is 5 when the screen is narrower than 360 width pixels divided by density, else
    // 6. For example, 480 px at density 1.5 is 320, giving 5; 1080 px at density 3 is 360, giving
    // 6. The more button appears only when the count exceeds that.
    ViewUtils.setVisible(likeMoreButton, count > MomentView.previewCount);
    // On narrow screens this hides the sixth avatar, which the fill loop below never touches.
    for (int i = MomentView.previewCount; i < likeAvatarViews.size(); i++) {
      ((VDraweeView) likeAvatarViews.get(i)).setVisibility(View.GONE);
    }
    
    // 根据点赞数的变化展开或收起点赞栏
    if (likeCountLookup.get(moment.id) != null && ((Integer) likeCountLookup.get(moment.id)).intValue() == 0 && count != 0) {
      likesPanel.setVisibility(View.GONE);
      Animation heightAim = new ExpandAnimation(likesPanel, 0, DisplayUtils.dp(48.0F), 200L, null);
      startAnimation(heightAim);
    } else if (likeCountLookup.get(moment.id) != null && ((Integer) likeCountLookup.get(moment.id)).intValue() != 0 && count == 0) {
      likesPanel.setVisibility(View.VISIBLE);
      Animation heightAim = new ExpandAnimation(likesPanel, DisplayUtils.dp(48.0F), 0, 200L, null);
      startAnimation(heightAim);
    } else if (count != 0) {
      likesPanel.setVisibility(View.VISIBLE);
      likesPanel.getLayoutParams().height = DisplayUtils.dp(48.0F);
      likesPanel.requestLayout();
    } else {
      likesPanel.setVisibility(View.GONE);
    }
    
    // The count is stored after the comparison so the next bind of this moment compares against
    // the value just shown.
    likeCountLookup.put(moment.id, count);
    
    /**
     * 这里在处理评论
     */
    subscriber.bind(PutongApp.instance.moments.comments(moment.id)).subscribe(result -> bindComments(subscriber, (ListItem) result));
    
    /**
     * 这里在处理点赞
     */
    for (int i = 0; i < MomentView.previewCount; i++) {
      // likes and index are final copies so each click lambda and user callback keeps its own
      // avatar position.
      final IdBatch likes = moment.likes;
      final int index = i;
      // Slots beyond the number of liker ids are cleared, lose their click listener and are
      // hidden, so a recycled view shows no avatars from an earlier moment.
      if (likes.ids.size() <= i) {
        PutongApp.imageLoader.clear((VDraweeView) likeAvatarViews.get(i));
        ((VDraweeView) likeAvatarViews.get(i)).setOnClickListener(null);
        ViewUtils.setShown((View) likeAvatarViews.get(i), false);
      } else {
        ViewUtils.setShown((View) likeAvatarViews.get(i), true);
        ((VDraweeView) likeAvatarViews.get(i)).setOnClickListener(v -> openLikeProfile(likes, index, v));
        // Each shown slot fetches its liker's profile asynchronously; setLikeAvatar then loads
        // that user's small avatar into the same slot index.
        subscriber.bind(PutongApp.instance.users.user(likes.ids.get(i))).subscribe(user -> setLikeAvatar(index, user));
      }
    }
  }
  
  /**
   * Used as the retry click for failed moments; it shows the resend/delete menu for the bound
   * moment.
   */
  final void openMoment(View v) {
    showMomentMenu(getFeedActivity(), moment);
  }
  
  /**
   * 发送中时点击不做任何处理
   */
  static void ignoreClick(View view) {
    
  }
  
  private void bindComments(SubscriptionHost owner, ListItem result) {
    // At most 100 comments are rendered. The more-comments button appears when the server reports
    // more, or when the local list is longer than that cap.
    final List comments = CollectionUtil.limit(result.comments, 100);
    showComments(comments, owner);
    ViewUtils.setVisible(moreCommentsButton, result.hasMore() || result.comments.size() > 100);
    // The divider depends on the full list, not the capped one; both are empty only together.
    ViewUtils.setVisible(commentsDivider, result.comments.size() != 0);
    // The header text uses totalCount() from the result, not the number of rows shown.
    commentCountText.setText(getFeedActivity().getString(2131230996, Integer.valueOf(result.totalCount())));
  }
  
  private void openLikeProfile(IdBatch likes, int pos, View v) {
    getFeedActivity().startActivity(MomentsInProfileAct.intent(getFeedActivity(), likes.ids.get(pos)));
  }
  
  /**
   * pos must be below likeAvatarViews.size(); bind only passes indices below previewCount, which
   * is at most 6.
   */
  final void setLikeAvatar(int pos, UserProfile7 to) {
    PutongApp.imageLoader.load((VDraweeView) likeAvatarViews.get(pos), to.getAvatar().smallUri());
  }
  
  private void bindViews(View R) {
    // Every view is found by fixed child indices under this layout, so reordering, adding or
    // removing a child in the inflated layout breaks these casts. Child 0 of the root holds the
    // header, actions, likes and comments sections. Child 1 is the retry overlay.
    this.avatarView = (VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
    this.nameText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.timeText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
    this.contentText = ((ExpandableTextLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1));
    this.imageLayout = ((FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2));
    this.topicText = ((VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(1));
    this.moreButton = ((FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0));
    this.likeButton = ((FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1));
    this.likeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.commentButton = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(2)).getChildAt(0);
    // Section 1 holds the likes header and the likes panel. Inside the panel, child 0 is an icon,
    // children 1 to 6 are the avatars in order, and child 7 is the more button holding the count
    // text.
    this.likesHeader = ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.likesPanel = ((FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1));
    this.likesIcon = ((ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0));
    this.likeAvatar1 = ((VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1));
    this.likeAvatar2 = ((VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2));
    this.likeAvatar3 = ((VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(3));
    this.likeAvatar4 = ((VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(4));
    this.likeAvatar5 = ((VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(5));
    this.likeAvatar6 = ((VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(6));
    this.likeMoreButton = ((FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(7));
    this.likeCountText = ((VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(7)).getChildAt(0));
    // Children 2 to 5 of the main column are the divider, the more-comments button with its count
    // text, the comment list, and the container whose second child is the footer.
    this.commentsDivider = ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(2);
    this.moreCommentsButton = ((FrameLayout) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(3));
    this.commentCountText = ((VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(3)).getChildAt(0));
    this.commentList = ((LinearLayout) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(4));
    this.commentFooter = ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(0)).getChildAt(5)).getChildAt(1);
    // The retry overlay wraps statusAnim, whose child 0 is the sending progress and child 1 is the
    // failed icon; bind switches between them with showChild.
    this.retryView = ((VFrame_Anim) ((ViewGroup) R).getChildAt(1));
    this.statusAnim = ((VFrame_Anim) ((ViewGroup) ((ViewGroup) R).getChildAt(1)).getChildAt(0));
    this.sendingProgress = ((VProgressBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(1)).getChildAt(0)).getChildAt(0));
    this.failedIcon = ((ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) R).getChildAt(1)).getChildAt(0)).getChildAt(1));
  }
  
}
