/*
 * Shows a sticker message as an image. bind looks up the sticker and takes its first image, or
 * that image's first variant. It then chooses between an empty view, a fixed placeholder size for
 * some sticker sources, or a size derived from the image. A string tag holding the loaded URL lets
 * the image reload only when the URL changes.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;

import java.util.List;

public class PhotoThumbView extends ZoomLayout implements ConversationCell {

    public PhotoThumbView(Context context) {
        super(context);
    }

    public PhotoThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void bind(ChatMessage msg) {
        // If no sticker is found for the id, sticker is null and reading its images throws.
        Sticker2 sticker = PutongApp.session.stickerManager.getSticker(msg.sticker);
        // Without images the tag is set to an empty string, so the next bind with a real URL is
        // never treated as already loaded.
        if (sticker.images == null || sticker.images.isEmpty()) {
            setTag("");
            setBackgroundColor(Color.TRANSPARENT);
            PutongApp.imageLoader.loadUrl(this, "");
            requestLayout();
            return;
        }
        ImageInfo imageInfo = sticker.images.get(0);
        // The first variant, when there is one, replaces the base image for both sizing and
        // loading.
        if (imageInfo.variants != null && !imageInfo.variants.isEmpty()) {
            imageInfo = imageInfo.variants.get(0);
        }
        // Unknown, internal and favourite stickers take their size and image from placeholderPoint
        // instead of the image's own size.
        if (sticker.source == StickerSource.unknown_ || StickerSource.internal.equals(sticker.source)
                || StickerSource.favorite.equals(sticker.source)) {
            Pair3<ImageInfo.ImageUrl, Point> placeholder = imageInfo.placeholderPoint();
            getLayoutParams().width = placeholder.second.x;
            getLayoutParams().height = placeholder.second.y;
            setTag("");
            setBackgroundColor(Color.TRANSPARENT);
            PutongApp.imageLoader.loadImage(this, placeholder.first);
            requestLayout();
        } else {
            int width = imageInfo.size.width;
            int height = imageInfo.size.height;

            // Scale small images up to at least 58 on each side, keeping the aspect ratio
            if (width < 58) {
                // For a 29x100 image, height becomes 58*100/29, which is 200, and width becomes
                // 58. The height check below then leaves it unchanged.
                height = (int) (1.0 * 58 * height / width);
                width = 58;
            }
            if (height < 58) {
                // This runs after the width step, so a reading that was already scaled up for
                // width can still be scaled again here.
                width = (int) (1.0 * 58 * width / height);
                height = 58;
            }

            // The sizes above are treated as dp and are converted to pixels only after the minimum
            // is applied.
            width = DisplayUtils.dpToPx(width);
            height = DisplayUtils.dpToPx(height);

            // Cap the width at half the screen width
            if (width >= ViewUtils.screenWidth() / 2) {
                // With a 1080 px screen and an 800x400 px image, height becomes 1080*400/2/800,
                // which is 270, and width becomes 540.
                height = (int) (1.0 * ViewUtils.screenWidth() * height / 2 / width);
                width = ViewUtils.screenWidth() / 2;
            }

            getLayoutParams().width = width;
            getLayoutParams().height = height;
            // Loading is skipped when the tag already holds this URL, which avoids reloading while
            // the layout size is still updated.
            if (!(getTag() instanceof String && ((String) getTag()).equals(imageInfo.url))) {
                setTag(imageInfo.url);
                setBackgroundResource(2131232414);
                PutongApp.imageLoader.loadUrl(this, imageInfo.url);
                requestLayout();
            }
            // With the new UI, both branches build a u26du237 from the same dimension resource for
            // all four values and pass it to Hq.Hk.ˎ.
            if (UiExperiment.isNewUiEnabled()) {
                PutongApp.instance.getResources().getDimension(2131165564);
                float dimension = PutongApp.instance.getResources().getDimension(2131165563);
                u26du237 animationConfig;
                if (msg.isOwnedByMe()) {
                    animationConfig = new u26du237()
                            .ˊ(
                                    dimension,
                                    dimension,
                                    dimension,
                                    dimension
                            );

                    animationConfig.FP = -1;
                    animationConfig.GO = u26du237.u1c3.OVERLAY_COLOR;
                } else {
                    animationConfig = new u26du237()
                            .ˊ(
                                    dimension,
                                    dimension,
                                    dimension,
                                    dimension
                            );

                    animationConfig.FP = -1;
                    animationConfig.GO = u26du237.u1c3.OVERLAY_COLOR;
                }
                Hq.Hk.ˎ(
                        animationConfig
                );
            }
        }

    }

    @Override
    public final void setState(int buttonType, boolean single, MessageBubbleView bubbleView) {

    }

    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        // Returns null instead of an empty list, so a caller that iterates the result must check
        // for null.
        return null;
    }
}
