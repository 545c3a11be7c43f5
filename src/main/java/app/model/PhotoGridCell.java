/*
 * Shows a moment's pictures in a frame of pre-built child views: either one photo or video cover
 * at a single computed size, or up to nine items placed on a grid by setting each child's left and
 * top margins. bindViewsWithRoot or bindViewsLegacy first fills the public view fields by child
 * position, and setupExtra hands those views to the base class. bindContent hides and resets every
 * frame child, then shows and sizes only the children it needs and attaches click listeners that
 * end in trackMomentClick and openMomentDetail. openMomentDetail is overridden to send moments
 * with a live room to openLiveRoom instead. bindMomentBody shows a live snapshot with a running
 * loading animation.
 */
package app.model;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;

/**
 * Displays multiple images in a table
 * <p>
 * Supports a single image and tables with a max limit of 9 images
 */
public class PhotoGridCell extends MomentContentView {

  /**
   * Caps how many media items are bound in the grid; items past the ninth are ignored, and the
   * margin switch places only indices 0 to 8.
   */
  private int maxImages = 9;

  /**
   * Working view fields, filled by bindViewsWithRoot or bindViewsLegacy and read by the bind
   * methods and setupExtra.
   */
  public EmoticonTextView statusText;
  public ExpandableTextLayout contentText;
  public FrameLayout imageContainer;
  public LinearLayout indicatorRow;
  public View topView, bottomView;
  public GestureTracker bodyView;

  /**
   * Positional lookups made by bindViewsWithRoot, which then copies them into the working fields
   * above.
   */
  public PhotoGridCell selfView;
  public View headerView;
  public GestureTracker bodyRow;
  public ExpandableTextLayout innerText;
  public EmoticonTextView innerStatus;
  public FrameLayout imageFrame;
  public ImageView loadingIcon;
  public View trailingView;

  /**
   * Fixed square edges in pixels for a single new-UI photo: largeSize outside the follow group and
   * for live snapshots, smallSize for the follow group.
   */
  private int largeSize = DisplayUtils.dpToPx(160);
  private int smallSize = DisplayUtils.dpToPx(135);

  public PhotoGridCell(Context context) {
    super(context);
  }

  public PhotoGridCell(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PhotoGridCell(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Copies the bound views into the base class fields
  @Override
  protected final void setupExtra() {
    // These reads take whatever the fields hold when setupExtra runs, so the base class gets real
    // views only once a bind method has filled them.
    super.plainText = statusText;
    super.collapsibleText = contentText;
    super.footerView = bottomView;
    super.topView = topView;
    super.contentGroup = bodyView;
  }

  @Override
  protected final void bindViewsWithRoot() {
    // Expects child 0 to be the header, child 1 the body holding text, status and image frame at
    // positions 0, 1 and 2, and child 2 the footer; any other layout makes these casts fail.
    selfView = this;
    headerView = getChildAt(0);
    bodyRow = ((GestureTracker) getChildAt(1));
    innerText = ((ExpandableTextLayout) ((ViewGroup) getChildAt(1)).getChildAt(0));
    innerStatus = ((EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1));
    imageFrame = ((FrameLayout) ((ViewGroup) getChildAt(1)).getChildAt(2));
    // Frame child 9 is the indicator row and its child 1 the loading icon, so the frame needs at
    // least ten children; the grid itself uses children 0 to 8.
    indicatorRow = ((LinearLayout) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(2)).getChildAt(9));
    loadingIcon = ((ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(1));
    trailingView = getChildAt(2);
    // Only the shared fields are copied; indicatorRow and loadingIcon are assigned directly above
    // and are not set by bindViewsLegacy.
    topView = headerView;
    bodyView = bodyRow;
    contentText = innerText;
    statusText = innerStatus;
    imageContainer = imageFrame;
    bottomView = trailingView;
  }

  @Override
  public final void bindContent(Moment moment, HashMap<String, Boolean> storedStatus) {
    // The loading icon's drawable must be an AnimationDrawable; bindMomentBody starts it, and this
    // stops it when shouldStopLoadingAnimation returns true.
    if (UiExperiment.shouldStopLoadingAnimation()) {
      ((AnimationDrawable) loadingIcon.getDrawable()).stop();
    }
    // The plain status line is hidden on every bind here; text can appear only through the
    // collapsible view.
    ViewUtils.setVisible(statusText, false);

    // The text is only shown for the new UI or the follow group
    if (UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup()) {
      // TextUtils.isEmpty treats null and "" alike, so the text view is hidden for either.
      ViewUtils.setVisible(contentText, !TextUtils.isEmpty(getDisplayText(moment)));
      contentText.setText(getDisplayText(moment));
      contentText.setCollapsedStatus(storedStatus, moment.id);
    }

    ViewUtils.setVisible(imageContainer, true);
    final List<Media> mediaList = moment.media;

    // Hide and reset all children
    for (int i = 0; i < imageContainer.getChildCount(); i++) {
      final View child = imageContainer.getChildAt(i);
      ViewUtils.setVisible(child, false);
      // Clearing the loader controller, click listener and zoom key on each ZoomLayout stops
      // images and taps from an earlier bind of this cell from lingering on children this bind
      // leaves hidden.
      if (child instanceof ZoomLayout) {
        final ZoomLayout zoomLayout = (ZoomLayout) child;
        ImageLoader.clearController(zoomLayout);
        zoomLayout.setOnClickListener(null);
        child.setOnClickListener(null);
        zoomLayout.setZoomAnimationKey(null);
      }
    }

    // Show layouts for different table sizes
    // 1 => show a single blown up
    // more => a table of up to 9 images
    if (mediaList.size() == 1) {
      final Media media = mediaList.get(0);
      final boolean isPhoto = media instanceof ImageInfo;
      final boolean isVideo = media instanceof VideoInfo2;
      final ImageInfo image;
      if (isPhoto) {
        image = (ImageInfo)media;
      } else if (isVideo) {
        image = ((VideoInfo2)media).cover;
      } else {
        image = null;
      }

      // A video contributes its cover image; any other media type yields null, so nothing is shown
      // beyond the reset above.
      if (image != null) {
        int limit = this.limit;

        // For videos in the new UI the limit shrinks by shape: a 1080x1920 cover has ratio 0.5625,
        // not above 0.7, so the limit is multiplied by 2/3 (600 becomes 400), while a cover with
        // ratio over 0.7 gets 1/2. The compound assignment truncates the float product back to
        // int. A 0x0 size gives NaN, which fails the comparison and takes 2/3.
        if (isVideo && UiExperiment.isNewUiNotFeedNorAdd()) {
          final float sizeRatio = (float)Math.min(image.size.width, image.size.height) / (float)Math.max(image.size.width, image.size.height);
          final float targetRatio = sizeRatio > 0.7f ? 1f/2f : 2f/3f;
          limit *= targetRatio;
        }

        final Point scaledSize;

        // New-UI photos ignore the image's own shape and use a fixed square: 135dp in the follow
        // group, 160dp otherwise.
        if (isPhoto && UiExperiment.isNewUiNotFeedNorAdd()) {
          // if it's a full photo then blow it up to a consistent size
          if (UiExperiment.isFollowUiGroup()) {
            scaledSize = new Point(smallSize, smallSize);
          }
          else {
            scaledSize = new Point(largeSize, largeSize);
          }
        }
        else {
          // All other cases are sized by SystemUtil.scaleSize from the limit and the image's own
          // width and height.
          scaledSize = SystemUtil.scaleSize(limit, new Point(image.size.width, image.size.height));
        }

        // videos use the last child, photos the first one
        final View mediaView = imageContainer.getChildAt(isVideo ? imageContainer.getChildCount() - 1 : 0);
        ViewUtils.setVisibleAndLayout(mediaView, true);
        // The size is reset on every bind because child 0 also serves as a grid slot with a
        // different size.
        mediaView.setLayoutParams(new FrameLayout.LayoutParams(scaledSize.x, scaledSize.y));

        ZoomLayout zoomLayout = (ZoomLayout) mediaView;
        zoomLayout.setOnClickListener(new ItemClickListener6(this));

        // Only images that are not raw and have a URL are loaded; the request asks for a JPEG at
        // the scaled width, and the normalized original URL becomes the zoom animation key.
        if (image.kind != ProcessingLevel.raw && !TextUtils.isEmpty(image.url)) {
          PutongApp.imageLoader.loadWithPriority(zoomLayout, image.scaledJpgUrl(scaledSize.x), true);
          zoomLayout.setZoomAnimationKey(ImageInfo.normalizeUrl(image.url));
        }

        // Passes 0 for the follow group and 4 otherwise and restricts caching to bitmaps; a
        // missing hierarchy throws at once instead of binding without it.
        final AnimationConfig config = AnimationConfig.forSize(UiExperiment.isFollowUiGroup() ? 0 : 4);
        config.cachePolicy = AnimationConfig.CacheChoice.BITMAP_ONLY;
        final ImageHierarchy hierarchy = zoomLayout.holder.hierarchy;
        if (hierarchy == null) {
          throw new NullPointerException();
        }
        hierarchy.setAnimationConfig(config);
      }
    }
    else {
      // For the case where there are multiple images, make a table with a maximum of 9 images
      for (int i = 0; i < Math.min(mediaList.size(), maxImages); i++) {
        final Media media = mediaList.get(i);

        ImageInfo image;
        if (media instanceof ImageInfo) {
          image = (ImageInfo) media;
        } else if (media instanceof VideoInfo2) {
          image = ((VideoInfo2) media).cover;
        } else {
          // Other media types are skipped, but i still advances, so their slot stays hidden and
          // later items keep their own grid positions.
          continue;
        }

        // Every grid slot is a square of itemWidth pixels, whatever the image's shape.
        int absoluteSize = this.itemWidth;
        // The first nine frame children must be ZoomLayouts, one per slot index.
        final ZoomLayout child = (ZoomLayout) imageContainer.getChildAt(i);
        ViewUtils.setVisibleAndLayout(child, true);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(absoluteSize, absoluteSize);

        final AnimationConfig config = AnimationConfig.forSize(UiExperiment.isFollowUiGroup() ? 0 : 4);
        config.cachePolicy = AnimationConfig.CacheChoice.BITMAP_ONLY;
        final ImageHierarchy hierarchy = child.holder.hierarchy;
        if (hierarchy == null) {
          throw new NullPointerException();
        }
        hierarchy.setAnimationConfig(config);
        child.setLayoutParams(params);
        // Slots are placed by margins from the frame's top-left: column c and row r each add c or
        // r item widths plus the gap converted from c or r times gapDp. With itemWidth 100 and a
        // 6px gap, slot 1 sits at left 106 and slot 8 at left 212, top 212. Index 0 keeps the zero
        // margins of new params.
        switch (i) {
          case 1:
            // First row, second column
            params.setMargins(DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0, 0);
            break;

          case 2:
            // In the follow group four items form a 2x2 grid, so slots 2 and 3 drop to the second
            // row; in every other case slots fill three per row.
            if (UiExperiment.isFollowUiGroup()) {
              if (mediaList.size() == 4) {
                // Bottom left for 2x2 layout
                params.setMargins(0, DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0);
              } else {
                // Top right for 3x3 layout
                params.setMargins(DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, 0, 0, 0);
              }
            }
            else {
              params.setMargins(DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, 0, 0, 0);
            }
            break;

          case 3:
            if (UiExperiment.isFollowUiGroup()) {
              if (mediaList.size() == 4) {
                // Bottom right for 2x2 layout
                params.setMargins(DisplayUtils.dpToPx(gapDp) + absoluteSize, DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0);
              } else {
                // Second row, first column
                params.setMargins(0, DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0);
              }
            }
            else {
              params.setMargins(0, DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0);
            }
            break;

          case 4:
            // Center of the 3x3 layout
            params.setMargins(DisplayUtils.dpToPx(gapDp) + absoluteSize, DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0);
            break;

          case 5:
            // Second row, last column
            params.setMargins(DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, DisplayUtils.dpToPx(gapDp) + absoluteSize, 0, 0);
            break;

          case 6:
            // Last row, first column
            params.setMargins(0, DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, 0, 0);
            break;

          case 7:
            // Last row, middle column
            params.setMargins(DisplayUtils.dpToPx(gapDp) + absoluteSize, DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, 0, 0);
            break;

          case 8:
            // Last row, last column
            params.setMargins(DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, DisplayUtils.dpToPx(gapDp * 2) + absoluteSize * 2, 0, 0);
            break;
          default:
            break;
        }
        // Grid slots load feedUrl rather than a width-specific JPEG, under the same raw and
        // empty-URL check as the single image.
        if (image.kind != ProcessingLevel.raw && !TextUtils.isEmpty(image.url)) {
          PutongApp.imageLoader.loadWithPriority(child, image.feedUrl(), true);
          child.setZoomAnimationKey(ImageInfo.normalizeUrl(image.url));
        }

        // The listener keeps the slot index, so a tap passes that media index to openMomentDetail
        // unless the moment has a live room.
        child.setOnClickListener(new GridItemClickListener(this, i));
      }
    }
  }

  @Override
  protected final void bindMomentBody(Moment moment, HashMap<String, Boolean> storedStatus) {
    // Live moments always show their own value text, without the experiment check bindContent
    // applies.
    ViewUtils.setVisible(statusText, false);
    ViewUtils.setVisible(contentText, !TextUtils.isEmpty(moment.value));
    contentText.setText(moment.value);
    contentText.setCollapsedStatus(storedStatus, moment.id);
    ViewUtils.setVisible(imageContainer, true);

    // Requires moment.live to be set; a snapshot that is not an ImageInfo ends the bind before the
    // frame's children are reset.
    final Media media = moment.live.snapshot;
    if (!(media instanceof ImageInfo)) return;
    final ImageInfo image = (ImageInfo) media;

    // Hide and reset all children
    for (int i = 0; i < imageContainer.getChildCount(); i++) {
      final View child = imageContainer.getChildAt(i);
      ViewUtils.setVisible(child, false);
      if (child instanceof ZoomLayout) {
        final ZoomLayout zoomLayout = (ZoomLayout) child;
        ImageLoader.clearController(zoomLayout);
        zoomLayout.setOnClickListener(null);
        child.setOnClickListener(null);
        zoomLayout.setZoomAnimationKey(null);
      }
    }
    int absoluteSize = this.limit;
    final Point scaledSize;

    // if it's a full photo then blow it up to a consistent size
    if (UiExperiment.isNewUiNotFeedNorAdd()) {
      scaledSize = new Point(largeSize, largeSize);
    }
    else {
      scaledSize = SystemUtil.scaleSize(absoluteSize, new Point(image.size.width, image.size.height));
    }
    final View mediaView = imageContainer.getChildAt(0);
    ViewUtils.setVisibleAndLayout(mediaView, true);
    mediaView.setLayoutParams(new FrameLayout.LayoutParams(scaledSize.x, scaledSize.y));
    // Only live snapshots show the indicator row and start its animation; bindContent never
    // changes the row's visibility.
    ViewUtils.setVisible(indicatorRow, true);
    ((AnimationDrawable) loadingIcon.getDrawable()).start();

    ZoomLayout zoomLayout = (ZoomLayout) mediaView;
    // A tap goes straight to openLiveRoom with the moment captured now, without trackMomentClick.
    zoomLayout.setOnClickListener(new PostClickListener(this, moment));

    if (image.kind != ProcessingLevel.raw && !TextUtils.isEmpty(image.url)) {
      PutongApp.imageLoader.loadWithPriority(zoomLayout, image.scaledJpgUrl(scaledSize.x), true);
      zoomLayout.setZoomAnimationKey(ImageInfo.normalizeUrl(image.url));
    }
  }

  /** A tap on the single picture: tracked, then opens the detail at it (or the live room). */
  static void access$9000(PhotoGridCell cell, View view) {
    cell.trackMomentClick();
    cell.openMomentDetail(0);
  }

  @Override
  public final void openMomentDetail(int selectedMediaIndex) {
    // Every openMomentDetail call on this cell, grid taps included, passes this check, so the base
    // method runs only for moments without a live room.
    if (moment.hasLiveRoom) {
      openLiveRoom(moment.live);
    } else {
      super.openMomentDetail(selectedMediaIndex);
    }
  }

  @Override
  protected final void bindViewsLegacy() {
    // Fills the working fields from the same child positions as bindViewsWithRoot, but leaves
    // indicatorRow and loadingIcon unset.
    topView = getChildAt(0);
    bodyView = ((GestureTracker) getChildAt(1));
    contentText = ((ExpandableTextLayout) ((ViewGroup) getChildAt(1)).getChildAt(0));
    statusText = ((EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1));
    imageContainer = ((FrameLayout) ((ViewGroup) getChildAt(1)).getChildAt(2));
    bottomView = getChildAt(2);
  }
}
