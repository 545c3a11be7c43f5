/*
 * A RelativeLayout with two ZoomLayout images and two EmoticonTextView lines, placed by hand over
 * a SwipeCardView: centered horizontally, with its bottom 98dp above the card's bottom. Children
 * are bound by index after inflation. showAbove loads the images, lays the view out and then
 * either fades it in or shows it at once. The isAnimating flag, kept by the fade listener, blocks
 * re-layout and a second fade while one is running.
 */
package app.model;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BottomActionView extends RelativeLayout {
    public ZoomLayout leftImage;
    public ZoomLayout rightImage;
    public EmoticonTextView titleText;
    public EmoticonTextView subtitleText;
    private boolean isAnimating;

    public BottomActionView(Context context) {
        super(context);
    }

    public BottomActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are read by position, so the layout needs ZoomLayouts at 0 and 1 and
        // EmoticonTextViews at 3 and 4. Index 2 is not bound, and any other order throws
        // ClassCastException.
        this.leftImage = (ZoomLayout) getChildAt(0);
        this.rightImage = (ZoomLayout) getChildAt(1);
        this.titleText = (EmoticonTextView) getChildAt(3);
        this.subtitleText = (EmoticonTextView) getChildAt(4);
        // When the flag is on, both texts become fixed string resources and the subtitle may wrap
        // to two lines.
        if (RegionFlags.isSpecialRecommendEnabled()) {
            this.titleText.setText(2131690956);
            this.subtitleText.setText(2131690955);
            this.subtitleText.setMaxLines(2);
        }
    }

    public final void bindImages(ImageInfo.ImageUrl leftImageUrl, ImageInfo.ImageUrl rightImageUrl) {
            PutongApp.ImageLoader.load(this.leftImage, leftImageUrl, true);
            PutongApp.ImageLoader.load(this.rightImage, rightImageUrl, true);
    }

    public final void showAbove(ImageInfo.ImageUrl leftImageUrl, ImageInfo.ImageUrl rightImageUrl, SwipeCardView v, boolean needAnimate) {
        bindImages(leftImageUrl, rightImageUrl);
            // Images are always rebound, but while a fade runs the position and visibility are
            // left alone.
            if (!this.isAnimating) {
                // UNSPECIFIED specs let the view report its natural size, which onMeasure may then
                // cap.
                measure(MeasureSpec.makeMeasureSpec(0, 0), MeasureSpec.makeMeasureSpec(0, 0));
                int centerX = v.getMeasuredWidth() / 2;
                int padding = DisplayUtils.dpToPx(98.0f);
                int bottom = v.getMeasuredHeight() - padding;
                int measuredWidth = getMeasuredWidth() / 2;
                int measuredHeight = getMeasuredHeight();
                // Example: a 1080px-wide card and a 600px-wide view give left 240 and right 840.
                layout(centerX - measuredWidth, bottom - measuredHeight, centerX + (getMeasuredWidth() / 2), bottom);
                if (needAnimate) {
                    final BottomActionView bottomActionView = this;
                    bottomActionView.fadeIn();
                } else {
                    setVisibility(0);
                }
            }
    }

    /**
     * Starts 8dp low and fully transparent, then slides up and fades in over 250ms. The call is
     * ignored while a previous fade runs.
     */
    public final void fadeIn() {
        if (!this.isAnimating) {
            setVisibility(0);
            setTranslationY((float) DisplayUtils.dpToPx(8.0f));
            setAlpha(0.0f);
            animate().alpha(1.0f).translationY(0.0f).setDuration(250).setListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    BottomActionView.this.isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    BottomActionView.this.isAnimating = false;
                }
            }).start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If the first pass is wider than the screen minus 40dp, the view is measured again with
        // an EXACTLY spec of that width, and the height spec is kept.
        int maxWidth = ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(40.0f);
        if (getMeasuredWidth() > maxWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, 1073741824), heightMeasureSpec);
        }
    }
}
