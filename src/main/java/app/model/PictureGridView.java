/*
 * Shows the images and videos of one chat message as a column of ZoomLayout slots. setState must
 * run first: it creates i + 1 slots, sets up their rounded corners or records their Position, and
 * attaches listeners carrying each slot's index. bind then fits each media item to screen-based
 * limits, gives all slots one common width, loads a scaled image into each and marks videos with
 * an overlay; while the message is still typing, only the first slot shows a loading animation. A
 * long press on a slot sets pressedIndex so the bubble's menu lists actions for that item.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScaleTypeDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

import java.util.List;

public class PictureGridView extends LinearLayout implements ConversationCell {
    /**
     * These three are static and recomputed for every media item in bind, so all grids share the
     * values from the latest bind.
     */
    private static int maxArea;
    private static int maxHeight;
    private static int maxWidth;
    ChatMessage message;
    private AnimationDrawable loadingAnimation;
    private ZoomLayout[] imageViews;
    private Position[] positions;
    /**
     * Index of the slot under a long press, or -1 otherwise.
     */
    int pressedIndex = -1;

    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        // Only set during onItemLongClick, so a long press on the bubble outside a slot yields no
        // items.
        if (this.pressedIndex != -1) {
            return (List) PopupDialogs.buildMediaActions((Act) getContext(), this.message.media.get(this.pressedIndex), null);
        }
        return null;
    }

    public PictureGridView(Context context) {
        super(context);
    }

    public PictureGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PictureGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        int i;
        this.message = chatMessage;
        // The typing state turns slot 0 into a fixed 65 by 38 dp loading indicator and returns
        // before any media sizing.
        if (chatMessage.chatTyping) {
            ZoomLayout zoomLayout = this.imageViews[0];
            zoomLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPx(65.0f), DisplayUtils.dpToPx(38.0f)));
            zoomLayout.setBackgroundResource(2131232399);
            zoomLayout.setScaleType(ImageView.ScaleType.CENTER);
            // The animation drawable is created once per view and only restarted when it has
            // stopped.
            if (this.loadingAnimation == null) {
                zoomLayout.setImageResource(2131232404);
                this.loadingAnimation = (AnimationDrawable) zoomLayout.getDrawable();
                this.loadingAnimation.start();
                return;
            } else if (!this.loadingAnimation.isRunning()) {
                this.loadingAnimation.start();
                return;
            } else {
                return;
            }
        }
        // The old UI applies corner setup here on every bind, from the positions stored by
        // setState.
        if (!UiExperiment.isNewUiEnabled()) {
            for (int i2 = 0; i2 < this.imageViews.length; i2++) {
                setUpHierarchy(this.positions[i2], this.imageViews[i2]);
            }
        }
        Point[] pointArr = new Point[chatMessage.media.size()];
        int i3 = 0;
        for (int i4 = 0; i4 < chatMessage.media.size(); i4++) {
            Size2 size2 = chatMessage.media.get(i4).asPlayable().size;
            // Missing or zero dimensions fall back to 180 by 180, which also keeps the ratio below
            // from dividing by zero.
            if (size2 == null || size2.width == 0 || size2.height == 0) {
                size2 = new Size2(180, 180);
            }
            int i5 = size2.width;
            int i6 = size2.height;
            Resources resources = PutongApp.appContext.getResources();
            maxHeight = resources.getDimensionPixelSize(2131165562);
            // Width limit is three quarters of the screen less 50dp and the area limit is 80% of
            // its square; e.g. a 1080px screen at density 3 gives 810 - 150 = 660px and 660 * 660
            // * 0.8 = 348480.
            maxWidth = (int) (((ViewUtils.getScreenWidth() * 3) / 4) - (resources.getDisplayMetrics().density * 50.0f));
            maxArea = (int) (maxWidth * maxWidth * 0.8f);
            // f is height over width: 4 or more counts as very tall, 0.25 or less as very wide.
            float f = (i6 * 1.0f) / i5;
            if (f >= 4.0f) {
                // Very tall items are at most two thirds of maxWidth wide, height scaled in
                // proportion and capped at maxHeight.
                int i7 = (maxWidth * 2) / 3;
                if (i5 > i7) {
                    i6 = Math.min(maxHeight, (i6 * i7) / i5);
                    i5 = i7;
                } else {
                    i6 = Math.min(maxHeight, i6);
                }
            } else if (f <= 0.25f) {
                // Very wide items are at most half of maxHeight high, width scaled in proportion
                // and capped at maxWidth.
                int i8 = maxHeight / 2;
                if (i6 > i8) {
                    i5 = Math.min(maxWidth, (i5 * i8) / i6);
                    i6 = i8;
                } else {
                    i5 = Math.min(maxWidth, i5);
                }
            } else {
                // Other items get an area limit: the area after scaling to maxWidth when wider
                // than it, else maxArea, never above maxArea. E.g. 1000 by 800 with maxWidth 660:
                // 660 * 528 = 348480, sqrt(800000 / 348480) ≈ 1.515, giving 660 by 528.
                if (i5 > maxWidth) {
                    i = Math.min(maxArea, maxWidth * ((i6 * maxWidth) / i5));
                } else {
                    i = maxArea;
                }
                float sqrt = (float) Math.sqrt(i5 * i6 * 1.0f / i);
                // Items already inside the limit are not enlarged.
                if (sqrt > 1.0f) {
                    i5 = (int) (i5 / sqrt);
                    i6 = (int) (i6 / sqrt);
                }
            }
            pointArr[i4] = new Point(i5, i6);
            i3 += pointArr[i4].x;
        }
        // All slots share the average width and each height is rescaled to keep its ratio; e.g.
        // widths 660 and 400 average 530, so a 660 by 528 item becomes 530 by 424.
        int length = i3 / this.imageViews.length;
        for (int i9 = 0; i9 < this.imageViews.length; i9++) {
            pointArr[i9].y = (pointArr[i9].y * length) / pointArr[i9].x;
            pointArr[i9].x = length;
            ZoomLayout zoomLayout2 = this.imageViews[i9];
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pointArr[i9].x, pointArr[i9].y);
            if (i9 > 0) {
                if (UiExperiment.isNewUiEnabled()) {
                    layoutParams.topMargin = DisplayUtils.dpToPx(2.0f);
                } else {
                    layoutParams.topMargin = DisplayUtils.dpToPx(8.0f);
                }
            }
            zoomLayout2.setLayoutParams(layoutParams);
            // pointArr[0].x already holds the common width here, so every slot requests a JPG
            // scaled to that one width.
            int i10 = pointArr[0].x;
            Media media = chatMessage.media.get(i9);
            // Media still at the raw level is not loaded, except a video whose cover has a URL;
            // skipped slots have their image cleared.
            if (media.kind != ProcessingLevel.raw || ((media instanceof VideoInfo2) && ((VideoInfo2) media).cover.url != null)) {
                PutongApp.imageLoader.loadWithPriority(zoomLayout2, media.asPlayable().scaledJpgUrl(i10), true);
                zoomLayout2.setZoomAnimationKey(ImageInfo.normalizeUrl(media.asPlayable().url));
            } else {
                ImageLoader imageLoader = PutongApp.imageLoader;
                ImageLoader.clearController(zoomLayout2);
            }
            ImageHierarchy baseHierarchy = this.imageViews[i9].holder.hierarchy;
            if (baseHierarchy == null) {
                throw new NullPointerException();
            }
            ImageHierarchy hierarchy = baseHierarchy;
            // Videos get a centered overlay drawable; other media set null, removing an overlay
            // from an earlier bind.
            ScaleTypeDrawable overlay = media instanceof VideoInfo2 ? new ScaleTypeDrawable(getResources().getDrawable(2131232415), ScalingUtils.ScaleType.CENTER_INSIDE) : null;
            RootLayerDrawable topLevel = hierarchy.topLevelDrawable;
            topLevel.overlay = overlay;
            topLevel.invalidateSelf();
        }
    }

    /**
     * getMenuItems is read synchronously inside the bubble's onLongClick, so it sees slot i;
     * resetting to -1 afterwards keeps later presses on the bubble itself item-free.
     */
    final boolean onItemLongClick(int i, View view) {
        this.pressedIndex = i;
        MessageBubbleView.findBubble(this).onLongClick(null);
        this.pressedIndex = -1;
        return true;
    }

    public void setUpHierarchy(Position position, ZoomLayout zoomLayout) {
        AnimationConfig withCornerRadii;
        // Old-UI corners: LEFT and RIGHT get the same radius on all four corners, any other
        // position a null config.
        float dimension = PutongApp.appContext.getResources().getDimension(2131165564);
        AnimationConfig animationConfig = null;
        switch (position) {
            case LEFT:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension, dimension, dimension, dimension);
                break;
            case RIGHT:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension, dimension, dimension, dimension);
                break;
            default:
                withCornerRadii = animationConfig;
                break;
        }
        ImageHierarchy baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        if (baseHierarchy == null) {
            ImageLoader imageLoader = PutongApp.imageLoader;
            zoomLayout.setHierarchy(ImageLoader.createHierarchyBuilder().build());
        }
        baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        baseHierarchy.setConfig(withCornerRadii);
        baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        // Border color is zeroed and bitmap-only rounding switched to overlay-color rounding.
        AnimationConfig roundingState = baseHierarchy.config;
        roundingState.borderColor = 0;
        if (roundingState.roundingMethod == AnimationConfig.RoundingMethod.BITMAP_ONLY) {
            roundingState.roundingMethod = AnimationConfig.RoundingMethod.OVERLAY_COLOR;
        }
        baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        // CENTER_INSIDE lets the placeholder shrink to fit but never scales it up.
        baseHierarchy.setPlaceholder(getContext().getResources().getDrawable(2131233093), ScalingUtils.ScaleType.CENTER_INSIDE);
    }

    public void setUpHierarchyNewUI(Position position, ZoomLayout zoomLayout) {
        AnimationConfig withCornerRadii;
        // dimension is one resource radius less 1px, dimension2 another; TOP slots get dimension
        // on the first two corner arguments and dimension2 on the last two, BOTTOM slots the
        // reverse, LEFT and RIGHT dimension on all four, and CENTER slots dimension2 on all four.
        float dimension = PutongApp.appContext.getResources().getDimension(2131165563) - 1.0f;
        float dimension2 = PutongApp.appContext.getResources().getDimension(2131165564);
        switch (position) {
            case LEFT:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension, dimension, dimension, dimension);
                break;
            case RIGHT:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension, dimension, dimension, dimension);
                break;
            case LEFT_TOP:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension, dimension, dimension2, dimension2);
                break;
            case RIGHT_TOP:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension, dimension, dimension2, dimension2);
                break;
            case LEFT_BOTTOM:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension2, dimension2, dimension, dimension);
                break;
            case RIGHT_BOTTOM:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension2, dimension2, dimension, dimension);
                break;
            default:
                withCornerRadii = new AnimationConfig().withCornerRadii(dimension2, dimension2, dimension2, dimension2);
                break;
        }
        ImageHierarchy baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        if (baseHierarchy == null) {
            ImageLoader imageLoader = PutongApp.imageLoader;
            zoomLayout.setHierarchy(ImageLoader.createHierarchyBuilder().build());
        }
        baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        baseHierarchy.setConfig(withCornerRadii);
        baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        AnimationConfig roundingState = baseHierarchy.config;
        roundingState.borderColor = 0;
        if (roundingState.roundingMethod == AnimationConfig.RoundingMethod.BITMAP_ONLY) {
            roundingState.roundingMethod = AnimationConfig.RoundingMethod.OVERLAY_COLOR;
        }
        baseHierarchy = zoomLayout.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        baseHierarchy.setPlaceholder(getContext().getResources().getDrawable(2131233093), ScalingUtils.ScaleType.CENTER_INSIDE);
    }

    @Override
    public final void setState(int i, boolean z, MessageBubbleView messageBubbleView) {
        // i is the last slot's index, so i = 0 gives one slot; z picks the RIGHT-side positions,
        // otherwise LEFT.
        ZoomLayout[] zoomLayoutArr = new ZoomLayout[i + 1];
        if (UiExperiment.isNewUiEnabled()) {
            if (zoomLayoutArr.length == 1) {
                zoomLayoutArr[0] = new ZoomLayout(getContext());
                setUpHierarchyNewUI(z ? Position.RIGHT : Position.LEFT, zoomLayoutArr[0]);
            } else {
                for (int i2 = 0; i2 < zoomLayoutArr.length; i2++) {
                    zoomLayoutArr[i2] = new ZoomLayout(getContext());
                    zoomLayoutArr[i2].setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // The first slot is TOP, the last is BOTTOM and the rest are CENTER.
                    setUpHierarchyNewUI(i2 == 0 ? z ? Position.RIGHT_TOP : Position.LEFT_TOP : i2 == zoomLayoutArr.length + (-1) ? z ? Position.RIGHT_BOTTOM : Position.LEFT_BOTTOM : z ? Position.RIGHT_CENTER : Position.LEFT_CENTER, zoomLayoutArr[i2]);
                }
            }
        } else {
            // The old UI only records positions here; bind applies them through setUpHierarchy.
            this.positions = new Position[i + 1];
            for (int i3 = 0; i3 < zoomLayoutArr.length; i3++) {
                zoomLayoutArr[i3] = new ZoomLayout(getContext());
                this.positions[i3] = z ? Position.RIGHT : Position.LEFT;
            }
        }
        this.imageViews = zoomLayoutArr;
        for (int i4 = 0; i4 < this.imageViews.length; i4++) {
            ZoomLayout zoomLayout = this.imageViews[i4];
            // Both listeners are built with i4, the same index that selects the media item in bind
            // and onItemClick.
            zoomLayout.setOnLongClickListener(new IndexedLongClickListener(this, i4));
            ViewUtils.setClickListener(zoomLayout, new IndexedClickListener(this, i4));
            // Adds the slot without requesting a new layout pass.
            addViewInLayout(zoomLayout, getChildCount(), generateDefaultLayoutParams(), true);
        }
    }

    static void onItemClick(PictureGridView gridView, int i, View view) {
        // Nothing opens when the message, its media list, the item or its URL is null.
        if (gridView.message != null && gridView.message.media != null) {
            Media media = gridView.message.media.get(i);
            if (media != null && media.url != null) {
                // With the spammer-report flag on and owner "-1" the click is also tracked with
                // the media URL; the preview then opens with a transition animator for images and
                // none for videos.
                if (ExperimentFlags.isSpammerReportOn() && TextUtils.equals("-1", gridView.message.owner)) {
                    PutongApp.eventTracker.trackEvent(true, "conversation.spammer_report_picture.click", false,
                            new Object[]{"spammer_report", media.url});
                }
                ((Act) gridView.getContext())
                        .startWithTransition(MediaPreviewAct.newIntent(gridView.getContext(), gridView.message.cid, new ChatPayload(media, gridView.message)), -1,
                        media instanceof VideoInfo2 ? null : new MediaPreviewAnimator());
            }
        }
    }

    /**
     * LEFT and RIGHT serve single slots and the old UI; the TOP, CENTER and BOTTOM values serve
     * multi-slot grids in the new UI.
     */
    public enum Position {
        LEFT,
        RIGHT,
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_CENTER,
        RIGHT_CENTER,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }
}
