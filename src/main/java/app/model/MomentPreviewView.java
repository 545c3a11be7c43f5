/*
 * Shows a moment that a chat message likes: bind looks the moment up by the message's likeOfMoment
 * id and either draws its first photo or video cover with a click that opens it, or a plain
 * placeholder with a fixed caption when the id is EMPTY_ID or the store has no such moment.
 * setState only records its z flag as darkMode, which picks background colors and caption texts,
 * so it must run before bind to have any effect. The view adds no menu items of its own.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MomentPreviewView extends LinearLayout implements ConversationCell {
    public ZoomLayout imageView;
    public TextView captionText;
    public ContainerView badgeView;
    private boolean darkMode;
    public View overlayView;

    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        // MessageBubbleView turns this null into an empty list before adding its own entries.
        return null;
    }

    public MomentPreviewView(Context context) {
        super(context);
    }

    public MomentPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MomentPreviewView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.imageView = (ZoomLayout) findViewById(com.p1.mobile.putong.R.id.image);
        this.overlayView = findViewById(2131298299);
        this.badgeView = (ContainerView) findViewById(2131297318);
        this.captionText = (TextView) findViewById(com.p1.mobile.putong.R.id.text);
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        Moment moment;
        // EMPTY_ID skips the store lookup; a lookup that finds nothing ends on the same
        // placeholder path below.
        if (Moment.EMPTY_ID.equals(chatMessage.likeOfMoment)) {
            moment = null;
        } else {
            moment = PutongApp.userSession.momentStore.getMoment(chatMessage.likeOfMoment);
        }
        if (moment != null) {
            // Layer 1 gets a blank 28 by 14 dp text drawable used as a shaped background: a pill
            // in the new UI, else a rounded rectangle, filled with black at alpha 31 of 255 (about
            // 12%) in dark mode or near-white otherwise.
            TextDrawable textDrawable = new TextDrawable(" ", DisplayUtils.dpToPx(28.0f), DisplayUtils.dpToPx(14.0f), DimensionUtil.getDimensionById(2), 0, UiExperiment.isNewUiEnabled() ? TextDrawable.PILL : TextDrawable.ROUNDED_RECT, this.darkMode ? Color.argb(31, 0, 0, 0) : Color.rgb(250, 250, 250));
            ImageHierarchy baseHierarchy = this.imageView.holder.hierarchy;
            if (baseHierarchy == null) {
                throw new NullPointerException();
            }
            baseHierarchy.setLayer(1, textDrawable);
            if (UiExperiment.isNewUiEnabled()) {
                baseHierarchy = this.imageView.holder.hierarchy;
                if (baseHierarchy == null) {
                    throw new NullPointerException();
                }
                ImageHierarchy hierarchy = baseHierarchy;
                // The new UI also draws the image as a circle, rounded by an overlay color that
                // follows the mode.
                AnimationConfig config = new AnimationConfig();
                config.circle = true;
                config.overlayColor = this.darkMode ? MomentTimeView.blueColor : MomentTimeView.grayColor;
                config.roundingMethod = AnimationConfig.RoundingMethod.OVERLAY_COLOR;
                hierarchy.setConfig(config);
            }
            // A moment with no media gets a fixed overlay drawable and no image request.
            if (moment.media.size() == 0) {
                baseHierarchy = this.imageView.holder.hierarchy;
                if (baseHierarchy == null) {
                    throw new NullPointerException();
                }
                Drawable drawable = getResources().getDrawable(2131232508);
                RootLayerDrawable topLevel = baseHierarchy.topLevelDrawable;
                topLevel.overlay = drawable;
                topLevel.invalidateSelf();
                this.overlayView.setVisibility(8);
                ImageLoader imageLoader = PutongApp.imageLoader;
                ImageLoader.clearController(this.imageView);
            } else {
                baseHierarchy = this.imageView.holder.hierarchy;
                if (baseHierarchy == null) {
                    throw new NullPointerException();
                }
                RootLayerDrawable topLevel = baseHierarchy.topLevelDrawable;
                // The overlay is cleared because bind can run again on the same view, and a
                // text-only moment's overlay would otherwise stay.
                topLevel.overlay = null;
                topLevel.invalidateSelf();
                ImageInfo imageInfo = null;
                Media media = moment.media.get(0);
                // Only the first media item is shown: a video shows overlayView and loads its
                // cover, an image loads itself, and any other kind clears the image.
                if (media instanceof VideoInfo2) {
                    this.overlayView.setVisibility(0);
                    imageInfo = ((VideoInfo2) media).cover;
                } else {
                    this.overlayView.setVisibility(8);
                    if (media instanceof ImageInfo) {
                        imageInfo = (ImageInfo) media;
                    }
                }
                if (imageInfo != null) {
                    PutongApp.imageLoader.loadWithPriority(this.imageView, imageInfo.feedUrl(), true);
                } else {
                    ImageLoader imageLoader2 = PutongApp.imageLoader;
                    ImageLoader.clearController(this.imageView);
                }
            }
            this.imageView.setVisibility(0);
            // The listener captures this moment, so each bind replaces it with one for the current
            // moment.
            this.imageView.setOnClickListener(new PictureClickListener(this, moment));
            if (UiExperiment.isNewUiEnabled()) {
                this.captionText.setText(this.darkMode ? 2131691515 : 2131691142);
                return;
            } else {
                this.captionText.setText(this.darkMode ? 2131690625 : 2131690626);
                return;
            }
        }
        // Placeholder path: always a rounded rectangle, with the overlay cleared and the image
        // controller and click listener removed, so nothing from an earlier bind stays.
        TextDrawable textDrawable = new TextDrawable(" ", DisplayUtils.dpToPx(28.0f), DisplayUtils.dpToPx(14.0f), DimensionUtil.getDimensionById(2), 0, TextDrawable.ROUNDED_RECT, this.darkMode ? Color.argb(31, 0, 0, 0) : Color.rgb(250, 250, 250));
        ImageHierarchy baseHierarchy = this.imageView.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        baseHierarchy.setLayer(1, textDrawable);
        baseHierarchy = this.imageView.holder.hierarchy;
        if (baseHierarchy == null) {
            throw new NullPointerException();
        }
        RootLayerDrawable topLevel = baseHierarchy.topLevelDrawable;
        topLevel.overlay = null;
        topLevel.invalidateSelf();
        this.imageView.setController(null);
        this.imageView.setOnClickListener(null);
        this.overlayView.setVisibility(8);
        this.captionText.setText(2131690599);
    }

    @Override
    public final void setState(int i, boolean z, MessageBubbleView messageBubbleView) {
        // Only z is kept; i and the bubble are ignored.
        this.darkMode = z;
    }
}
