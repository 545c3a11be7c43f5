/*
 * Lays out a row of one or more image or video thumbnails for a chat message. setup must run
 * before bind. addImageViews creates one drawee per slot, sets its corners by position and wires
 * its click and long-click handlers. bind then sizes each slot with computeThumbSize, gives every
 * slot the same width and loads or clears its image. computeThumbSize clamps a size against limits
 * read from resources and the screen width on every call. pressedIndex holds the long-pressed slot
 * only during the parent row's long-click call, so getMenuItems sees it only inside that call.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.PutongApp;
import com.p1.mobile.android.app.Act;
import app.model.ImageInfo;
import app.model.Comment;
import app.model.Size2;
import app.model.ProcessingLevel;
import app.model.Media;
import app.model.ChatPayload;
import app.model.VideoInfo2;
import com.p1.mobile.putong.ui.MomentMenu;
import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;
import app.model.MediaPreviewAnimator;

import java.util.List;

import v.VDraweeView;
import app.model.ViewUtils;
public class ItemImages extends LinearLayout implements MessageRow {

    /**
     * Set by bind; the click and menu handlers read its media list by slot index.
     */
    private Comment message;
    /**
     * Created by addImageViews with one view per slot, and null until setup runs.
     */
    private VDraweeView[] imageViews;

    public ItemImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public ItemImages(Context context) {
        super(context);
    }

    @Override
    public void bind(Comment comment) {
        this.message = comment;
        // Each media entry gets its thumbnail size first, and the widths are summed so they can be
        // evened out below.
        final Point[] sizes = new Point[comment.media.size()];
        int sumWidths = 0;
        for (int i = 0; i < comment.media.size(); i++) {
            Size2 imageSize =
                    comment.media.get(i).getImage().size;
            // A missing or zero dimension would give an infinite or NaN shape factor in
            // computeThumbSize, so a 180 by 180 square is used instead.
            if (imageSize == null || imageSize.width == 0 || imageSize.height == 0) {// a safe fallback
                imageSize = new Size2(180, 180);
            }
            sizes[i] = computeThumbSize(imageSize.width, imageSize.height);
            sumWidths += sizes[i].x;
        }
        // This is the average thumbnail width, and integer division drops the remainder: widths
        // 200 and 151 give 175 each.
        int equalWidth = sumWidths / imageViews.length;
        for (int i = 0; i < imageViews.length; i++) {
            // Height is rescaled before width is overwritten so the slot keeps its aspect ratio,
            // e.g. a 200 by 300 slot at equal width 175 becomes 175 by 262.
            sizes[i].y = sizes[i].y * equalWidth / sizes[i].x;
            sizes[i].x = equalWidth;
            final VDraweeView imageView = imageViews[i];
            imageView.setLayoutParams(new LinearLayout.LayoutParams(sizes[i].x, sizes[i].y));
            // The URL width comes from slot 0, which the first pass of this loop has already set
            // to equalWidth.
            final int initialWidth = sizes[0].x;
            final Media m =
                    comment.media.get(i);
            // Raw contents are cleared instead of loaded, unless they are a video whose file url
            // (its cover's) is already set.
            if (m.kind == ProcessingLevel.raw && (!(m instanceof VideoInfo2) || ((VideoInfo2) m).cover.url == null)) {
                PutongApp.imageLoader.clear(imageView);
            } else {
                // Loads the image variant for that width, and keys the zoom animation on the
                // normalized full URL.
                PutongApp.imageLoader.load(imageView, m.getImage().urlForWidth(initialWidth));
                imageView.setZoomAnimationKey(ImageInfo.normalizeUrl(m.getImage().url));
            }
            (imageViews[i].getHierarchy())
                    .B(comment.media.get(i) instanceof VideoInfo2 ? new com.facebook.e.d.s(
                            getResources().getDrawable(2130837844),
                            com.facebook.e.d.v_2.TY) : null);
        }
    }

    /**
     * Cached limits that initSizeLimits recomputes at the start of every computeThumbSize call.
     */
    private static int maxHeight, maxWidth, maxArea;

    private static void initSizeLimits() {
        final Resources res = PutongApp.context.getResources();
        maxHeight = res.getDimensionPixelSize(2131361961);
        // Three quarters of the screen width less 50 dp, e.g. a 1080 px screen at density 3 gives
        // 810 - 150 = 660.
        maxWidth = (int) (ViewUtils.screenWidth() * 3 / 4 - res.getDisplayMetrics().density * 50);
        // 80 percent of a square with side maxWidth; 660 gives 348480.
        maxArea = (int) (maxWidth * maxWidth * 0.80f);
    }

    /**
     * Returns a thumbnail size within the limits. Very tall images (h/w at least 4) and very wide
     * ones (h/w at most 0.25) take their own branches. All others are shrunk to an area budget and
     * never enlarged.
     */
    public static Point computeThumbSize(int w, int h) {
        initSizeLimits();
        int maxWidth = ItemImages.maxWidth;
        int maxHeight = ItemImages.maxHeight;
        int maxArea = ItemImages.maxArea;

        // Height over width, e.g. 600 by 2400 gives 4.0 and takes the tall branch.
        final float shapeFactor = h * 1.0f / w;

        // special size ranges
        if (shapeFactor >= 4) {
            // Tall images are narrowed to two thirds of maxWidth, with height capped at maxHeight.
            // With maxWidth 660 this is 440, so 600 by 2400 becomes 440 by min(maxHeight, 1760).
            final int maxWidth2 = maxWidth * 2 / 3;
            if (w > maxWidth2) {
                h = Math.min(maxHeight, h * maxWidth2 / w);
                w = maxWidth2;
            } else {
                h = Math.min(maxHeight, h);
            }
            return new Point(w, h);
        } else if (shapeFactor <= 0.25f) {
            // Wide images get half of maxHeight as their height, with width capped at maxWidth.
            final int maxHeight2 = maxHeight / 2;
            if (h > maxHeight2) {
                w = Math.min(maxWidth, w * maxHeight2 / h);
                h = maxHeight2;
            } else {
                w = Math.min(maxWidth, w);
            }
            return new Point(w, h);
        }

        // shrink to max area
        final int newArea;
        // An image wider than maxWidth gets an area budget no larger than its area when scaled to
        // maxWidth, so its final width stays near maxWidth. Narrower images use the full maxArea.
        if (w > maxWidth) {
            final int newHeight = h * maxWidth / w;
            newArea = Math.min(maxArea, maxWidth * newHeight);
        } else {
            newArea = maxArea;
        }
        // The square root of the area ratio scales both sides, so the area drops to newArea and
        // the ratio holds. For 1000 by 1000 with maxWidth 660 the budget is 348480, the scale is
        // about 1.694 and the result is 590 by 590.
        final float scale2 = (float) Math.sqrt(w * h * 1.0f / newArea);
        // Images already within budget keep their size.
        if (scale2 > 1) {
            w /= scale2;
            h /= scale2;
        }

        return new Point(w, h);
    }

    @Override
    public void setup(int position, boolean isLastItem, MessageCallback callback) {
        // The position argument is taken as the slot count minus one, so position 0 makes one
        // view.
        final int imageViewCount = position + 1;
        addImageViews(imageViewCount, isLastItem);
    }

    /**
     * A single view gets the LEFT or RIGHT corner type. With several views the first gets a TOP
     * type, the last a BOTTOM type and the rest a CENTER type, and isLastItem picks the RIGHT
     * variants over the LEFT ones.
     */
    void addImageViews(int imageViewCount, boolean isLastItem) {
        final VDraweeView[] imageViews = new VDraweeView[imageViewCount];
        if (imageViews.length == 1) {
            imageViews[0] = new VDraweeView(getContext());
            setCornerRadii(isLastItem ? CornerType.RIGHT : CornerType.LEFT, imageViews[0]);
        } else {
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i] = new VDraweeView(getContext());
                // Only multi-slot views get FIT_CENTER; a single view keeps its default scale
                // type.
                imageViews[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
                setCornerRadii(
                        i == 0 ? (isLastItem ? CornerType.RIGHT_TOP : CornerType.LEFT_TOP) : i == imageViews.length - 1
                        ? (isLastItem ? CornerType.RIGHT_BOTTOM : CornerType.LEFT_BOTTOM)
                                : (isLastItem ? CornerType.RIGHT_CENTER : CornerType.LEFT_CENTER),
                        imageViews[i]
                        );
            }
        }
        this.imageViews = imageViews;
        for (int i = 0; i < this.imageViews.length; i++) {
            final ImageView imageView = this.imageViews[i];
            // Copied into a final local so each lambda captures its own slot index.
            final int index = i;
            imageView.setOnLongClickListener(v -> onImageLongClick(index, v));
            imageView.setOnClickListener(v -> onImageClick(index, v));
            // addViewInLayout with true adds the child without requesting a new layout pass.
            addViewInLayout(imageView, getChildCount(), generateDefaultLayoutParams(), true);
        }
    }

    /**
     * -1 means no slot is pressed, and getMenuItems returns null in that state.
     */
    int pressedIndex = -1;

    final boolean onImageLongClick(int pressedIndex, View v) {
        this.pressedIndex = pressedIndex;
        // The index is set before this call and reset after it, so only code run inside the parent
        // row's long-click handling sees it.
        MessageCallback.findParentRow(this).onLongClick(null);
        this.pressedIndex = -1;
        return true;
    }

    final void onImageClick(int pressedIndex, View v) {
        final Media m =
                message.media.get(pressedIndex);
        // Entries without a url open nothing. Videos launch without the preview animator, and
        // images pass a MediaPreviewAnimator.
        if (m.url != null) {
            ((Act) getContext()).launch(
                    MediaPreviewAct.newIntent(getContext(), message.conversationId, new ChatPayload(m,
                            message.message)), m instanceof VideoInfo2 ? null : new MediaPreviewAnimator());
        }
    }

    /**
     * Picks four radius values per CornerType from two resource dimensions, with r1 one less than
     * the first. LEFT, LEFT_BOTTOM, RIGHT and RIGHT_BOTTOM put r2 in one position, and center and
     * unmatched types use all zeros. A view without a hierarchy gets one built from the image
     * loader before the radii are applied.
     */
    public static void setCornerRadii(CornerType type, VDraweeView imageView) {
        final float r1 = PutongApp.context.getResources().getDimension(2131361962)
                - 1;
        final float r2 = PutongApp.context.getResources().getDimension(2131361963);
        final com.facebook.e.e.e_2 radii;
        switch (type) {
            case LEFT:
                radii = com.facebook.e.e.e_2.e(r1, r1, r1, r2);
                break;
            case LEFT_TOP:
                radii = com.facebook.e.e.e_2.e(r1, r1, 0, 0);
                break;
            case LEFT_CENTER:
                radii = com.facebook.e.e.e_2.e(0, 0, 0, 0);
                break;
            case LEFT_BOTTOM:
                radii = com.facebook.e.e.e_2.e(0, 0, r1, r2);
                break;
            case RIGHT:
                radii = com.facebook.e.e.e_2.e(r1, r1, r2, r1);
                break;
            case RIGHT_TOP:
                radii = com.facebook.e.e.e_2.e(r1, r1, 0, 0);
                break;
            case RIGHT_CENTER:
                radii = com.facebook.e.e.e_2.e(0, 0, 0, 0);
                break;
            case RIGHT_BOTTOM:
                radii = com.facebook.e.e.e_2.e(0, 0, r2, r1);
                break;
            default:
                radii = com.facebook.e.e.e_2.e(0, 0, 0, 0);
        }
        if (imageView.getHierarchy() == null) {
            imageView.setHierarchy(PutongApp.imageLoader.hierarchyBuilder().nR());
        }
        imageView.getHierarchy().a(radii);
        imageView.getHierarchy().cO(0);
    }

    @Override
    public List getMenuItems() {
        if (pressedIndex != -1) {
            return MomentMenu.buildItems((Act) getContext(),
                    message.media.get(pressedIndex), message);

        } else {
            return null;
        }
    }
}
