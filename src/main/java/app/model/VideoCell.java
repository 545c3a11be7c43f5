/*
 * Shows a moment's single video either in an inline looping player or as a cover image with a play
 * icon, and does the same for a live moment's snapshot. onFinishInflate decides once which form is
 * used by keeping or removing the player, and each bind method branches on whether videoView is
 * still set. bindViewsWithRoot or bindViewsLegacy fills the view fields by position, and
 * setupExtra hands them to the base class. lastVideo lets a rebind with an equal video leave the
 * running player untouched, while a different video resets the player first.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;

/**
 * Shows a single video, either in a player or as a cover image
 */
public class VideoCell extends MomentContentView {

  /**
   * Working view fields from bindViewsWithRoot or bindViewsLegacy; videoView is set to null by
   * onFinishInflate when the player form is not used.
   */
  public EmoticonTextView statusText;
  public ExpandableTextLayout contentText;
  public VideoPlayerView2 videoView;
  public TouchInterceptLayout coverFrame;
  public ZoomLayout coverImage;
  public ContainerView replayButton;
  public ContainerView playIcon, muteButton;
  public View topView, bottomView;
  /**
   * The video most recently given to bindVideo; null until the first call.
   */
  private VideoInfo2 lastVideo;
  public GestureTracker bodyView;

  /**
   * Positional lookups from bindViewsWithRoot, copied into the working fields above.
   */
  public VideoCell selfView;
  public View headerView;
  public GestureTracker bodyRow;
  public ExpandableTextLayout innerText;
  public EmoticonTextView innerStatus;
  public VideoPlayerView2 videoHolder;
  public TouchInterceptLayout coverContainer;
  public ZoomLayout coverHolder;
  public ContainerView replayIcon;
  public View trailingView;

  public VideoCell(Context context) {
    super(context);
  }

  public VideoCell(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoCell(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();

    // The player is kept only when the follower UI is on, the device runs Android 5.0 or later,
    // and neither the feed nor the add variant applies; bodyView and videoView must already be
    // bound when super.onFinishInflate returns.
    if ( !(UiExperiment.isNewUiFollowerEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) || UiExperiment.isFeedVariant() || UiExperiment.isAddVariant()) {
      bodyView.removeView(videoView);
      videoView = null;
    }

    if (videoView != null) {
      final int padding = DisplayUtils.dpToPx(24);
      videoView.controlBar.setPadding(padding, padding, padding, padding);
      // Set new video icon
      final ImageView videoIcon = (ImageView) videoView.controlBar.findViewById(R.id.video_icon);
      videoIcon.setImageResource(R.drawable.ic_control_play_small);
      videoView.coverView.setBackgroundColor(Color.parseColor("#eeeeee"));
      final ReplayCallback replayCallback = new ReplayCallback(this);
      videoView.compactMode = true;
      // Taps on the control bar run ReplayCallback, wrapped in a CallbackClickListener.
      videoView.controlBar.setOnClickListener(new CallbackClickListener(replayCallback));
      // The player's cover hierarchy must exist; a null one fails here at inflate time rather than
      // at a later bind.
      final ImageHierarchy hierarchy = videoView.coverView.holder.hierarchy;
      if (hierarchy == null) {
        throw new NullPointerException();
      }
      hierarchy.setPlaceholder(new ColorDrawable(0x18000000));
      videoView.controlBar.setBackgroundColor(Color.TRANSPARENT);
      // The player loops, with no corner radius in the follow group and 4dp otherwise.
      videoView.setLoopMode(true);
      final int radiusDp = UiExperiment.isFollowUiGroup() ? 0 : 4;
      videoView.setRadius(DisplayUtils.dpToPx(radiusDp));
    }
  }

  @Override
  protected final void setupExtra() {
    // These reads copy whatever the fields hold when setupExtra runs, so the base class gets real
    // views only after a bind method has filled them.
    super.plainText = statusText;
    super.collapsibleText = contentText;
    super.footerView = bottomView;
    super.topView = topView;
    super.contentGroup = bodyView;
  }

  @Override
  protected final void bindViewsWithRoot() {
    selfView = this;
    headerView = getChildAt(0);
    bodyRow = ((GestureTracker) getChildAt(1));
    innerText = ((ExpandableTextLayout) ((ViewGroup) getChildAt(1)).getChildAt(0));
    innerStatus = ((EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1));
    videoHolder = ((VideoPlayerView2) ((ViewGroup) getChildAt(1)).getChildAt(2));
    coverContainer = ((TouchInterceptLayout) ((ViewGroup) getChildAt(1)).getChildAt(3));
    // Body child 2 is the player and child 3 the cover frame holding the cover image at 0 and two
    // buttons; child 1 ends up in replayButton and child 2 in playIcon, matching bindViewsLegacy.
    coverHolder = ((ZoomLayout) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(3)).getChildAt(0));
    muteButton = ((ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(3)).getChildAt(1));
    replayIcon = ((ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(3)).getChildAt(2));
    trailingView = getChildAt(2);
    topView = headerView;
    bodyView = bodyRow;
    contentText = innerText;
    statusText = innerStatus;
    videoView = videoHolder;
    coverFrame = coverContainer;
    playIcon = replayIcon;
    replayButton = muteButton;
    coverImage = coverHolder;
    bottomView = trailingView;
  }

  @Override
  protected final void bindContent(Moment moment, HashMap<String, Boolean> statusMap) {
    ViewUtils.setVisible(statusText, false);

    // The text is only shown for the new UI or the follow group
    if (UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup()) {
      ViewUtils.setVisible(contentText, !TextUtils.isEmpty(getDisplayText(moment)));
      contentText.setText(getDisplayText(moment));
      contentText.setCollapsedStatus(statusMap, moment.id);
    }

    // Only a single video is handled
    final List<Media> mediaList = moment.media;
    // Zero or several media, a non-video item, or a video without a cover all return after the
    // text is bound, leaving the media views as an earlier bind set them.
    if (mediaList.size() != 1) return;

    final Media media = mediaList.get(0);
    if (!(media instanceof VideoInfo2)) return;
    final VideoInfo2 video = (VideoInfo2) media;

    // Ensure that the video has a cover
    final ImageInfo image = video.cover;
    if (image == null) return;

    int limit = this.limit;

    // Same shape rule as single videos in PhotoGridCell: a cover whose short side is over 0.7 of
    // its long side gets half the limit, any other two thirds, truncated to int.
    if (UiExperiment.isNewUiNotFeedNorAdd()) {
      final float sizeRatio = (float)Math.min(image.size.width, image.size.height) / (float)Math.max(image.size.width, image.size.height);
      final float targetRatio = sizeRatio > 0.7f ? 1f/2f : 2f/3f;
      limit *= targetRatio;
    }

    // The player is used whenever onFinishInflate kept it. With videoView null, the middle branch
    // only matches below Android 5.0 and keeps the small play icon bindImage sets; the last branch
    // then swaps in the large icon and hides replayButton.
    if (videoView != null) {
      bindVideo(video, image, limit);
    }
    else if ( UiExperiment.isNewUiFollowerEnabled()  && !UiExperiment.isFeedVariant() && !UiExperiment.isAddVariant()) {
      bindImage(image, limit);
    }
    else {
      bindImage(image, limit);
      playIcon.setImageResource(R.drawable.ic_control_play_large);
      ViewUtils.setVisibleAndLayout(replayButton, false);
    }
  }

  private void bindVideo(VideoInfo2 video, ImageInfo image, int limit)
  {
    // Equality decides: an equal video skips the reset and keeps its playback, and the first call
    // resets because lastVideo starts null.
    if (!video.equals(lastVideo)) {
      // Reset the player before showing another video
      final VideoPlayerView2 player = videoView;
      // The surface timeout and the player stop before the player host is replaced, so nothing
      // from the old video updates the new one.
      player.removeCallbacks(player.surfaceTimeout);
      player.playing = false;
      if (player.player != null) {
        player.player.stop();
      }
      // A fresh PlayerHostImpl and a null player detach the old playback before the new video is
      // set; setVideo is skipped if the view still reports it is playing.
      videoView.playerHost = videoView.new PlayerHostImpl();
      videoView.setPlayer(null);
      if (!videoView.isPlaying()) {
        videoView.setVideo(video);
      }
    }
    lastVideo = video;

    // width, height
    final Point scaledSize = SystemUtil.scaleSize(limit, new Point(image.size.width, image.size.height));
    ViewUtils.setVisibleAndLayout(videoView, true);
    // LinearLayout params are used, so the player's parent is expected to be a LinearLayout.
    videoView.setLayoutParams(new LinearLayout.LayoutParams(scaledSize.x, scaledSize.y));
    // The reticle inside the player must exist under this id; it shows the cover and takes the tap
    // through VideoClickListener.
    final ZoomLayout replayReticle = (ZoomLayout) videoView.findViewById(R.id.replay_reticle);
    replayReticle.setOnClickListener(new VideoClickListener(this));
    if (image.kind != ProcessingLevel.raw && !TextUtils.isEmpty(image.url)) {
      PutongApp.imageLoader.loadWithPriority(replayReticle, image.scaledJpgUrl(scaledSize.x), true);
      replayReticle.setZoomAnimationKey(ImageInfo.normalizeUrl(image.url));
    }
  }

  private void bindImage(ImageInfo image, int limit)
  {
    // width, height
    final Point scaledSize = SystemUtil.scaleSize(limit, new Point(image.size.width, image.size.height));
    // The cover frame, not the player, is sized and shown; the small play icon set below is
    // overwritten by callers that want the large one.
    ViewUtils.setVisibleAndLayout(coverFrame, true);
    coverFrame.setLayoutParams(new LinearLayout.LayoutParams(scaledSize.x, scaledSize.y));

    coverImage.setOnClickListener(new OptionClickAdapter(this));
    playIcon.setImageResource(R.drawable.ic_control_play_small);

    if (image.kind != ProcessingLevel.raw && !TextUtils.isEmpty(image.url)) {
      PutongApp.imageLoader.loadWithPriority(coverImage, image.scaledJpgUrl(scaledSize.x), true);
      coverImage.setZoomAnimationKey(ImageInfo.normalizeUrl(image.url));
    }
  }

  @Override
  protected final void bindMomentBody(Moment moment, HashMap<String, Boolean> statusMap) {
    ViewUtils.setVisible(statusText, false);

    // Live moments show text only under the new UI, a narrower check than bindContent uses.
    if (UiExperiment.isNewUiEnabled()) {
      ViewUtils.setVisible(contentText, !TextUtils.isEmpty(moment.value));
      contentText.setText(moment.value);
      contentText.setCollapsedStatus(statusMap, moment.id);
    }

    if (moment.live.snapshot == null) return;
    // asPlayable supplies the cover image; a null snapshot or null result returns without touching
    // the media views.
    final ImageInfo image = moment.live.snapshot.asPlayable();
    if (image == null) return;

    int limit = this.limit;

    if (UiExperiment.isNewUiNotFeedNorAdd()) {
      final float sizeRatio = (float)Math.min(image.size.width, image.size.height) / (float)Math.max(image.size.width, image.size.height);
      final float targetRatio = sizeRatio > 0.7f ? 1f/2f : 2f/3f;
      limit *= targetRatio;
    }

    // The player path casts the snapshot to VideoInfo2, so with a player present the snapshot must
    // be a video. The large icon goes with the follower UI being off, without the feed or add
    // checks bindContent makes.
    if (videoView != null) {
      bindVideo((VideoInfo2) moment.live.snapshot, image, limit);
    }
    else if (!UiExperiment.isNewUiFollowerEnabled()) {
      bindImage(image, limit);
      playIcon.setImageResource(R.drawable.ic_control_play_large);
      ViewUtils.setVisibleAndLayout(replayButton, false);
    }
    else {
      bindImage(image, limit);
    }
  }

  @Override
  public final void openMomentDetail(int selectedMediaIndex) {
    // Every openMomentDetail call on this cell passes this check, so the base method runs only for
    // moments without a live room.
    if (moment.hasLiveRoom) {
      openLiveRoom(moment.live);
    } else {
      super.openMomentDetail(selectedMediaIndex);
    }
  }

  @Override
  protected final void bindViewsLegacy() {
    // Same child positions as bindViewsWithRoot, assigned straight to the working fields.
    topView = getChildAt(0);
    bodyView = ((GestureTracker) getChildAt(1));
    contentText = ((ExpandableTextLayout) ((ViewGroup) getChildAt(1)).getChildAt(0));
    statusText = ((EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1));
    videoView = ((VideoPlayerView2) ((ViewGroup) getChildAt(1)).getChildAt(2));
    coverFrame = ((TouchInterceptLayout) ((ViewGroup) getChildAt(1)).getChildAt(3));
    coverImage = ((ZoomLayout) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(3)).getChildAt(0));
    replayButton = ((ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(3)).getChildAt(1));
    playIcon = ((ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(3)).getChildAt(2));
    bottomView = getChildAt(2);
  }

  /** The cover image's click: as the replay reticle, tracks the click and opens the room or the detail at item 0. */
  static void setClickListener(VideoCell cell, View view) {
    cell.trackMomentClick();
    cell.openMomentDetail(0);
  }

}
