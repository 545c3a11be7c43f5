/*
 * Lays out, shows and hides the SvgaGiftView's animation view across an animation's lifecycle: it
 * is sized once the file loads, made visible on start and hidden when finished.
 */
package app.model;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.talvetra.svgaplayer.SVGARect;
import com.talvetra.svgaplayer.SVGAVideoEntity;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

final class SvgaAnimListener extends SVGAAnimListenerAdapter {
    final SvgaGiftView giftView;

    SvgaAnimListener(SvgaGiftView giftView) {
        this.giftView = giftView;
    }

    // Scales the animation to the screen width and pins it to the bottom if it is not taller than the limit
    @Override
    public final void onLoadSuccess(SVGAVideoEntity entity) {
        super.onLoadSuccess(entity);
        SVGARect videoSize = entity.getVideoSize();
        // Example: a video 500 wide and 1000 tall gives ratio 2, so on a 1080-wide screen the
        // estimate is 2160.
        double ratio = videoSize.getHeight() / videoSize.getWidth();
        double screenWidth = ViewUtils.getScreenWidth();
        double estimatedHeight = ratio * screenWidth;
        MomoSVGAImageView svgaView = this.giftView.svgaView;
        ViewGroup.LayoutParams layoutParams = svgaView.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // Taller estimates leave the existing layout params untouched; gravity 80 is
        // Gravity.BOTTOM.
        if (estimatedHeight < ViewUtils.getMaxHeight()) {
            // The cast drops any fractional pixel, so 2160.7 becomes 2160.
            int finalHeight = (int) estimatedHeight;
            params.height = finalHeight;
            params.gravity = 80;
            svgaView.setLayoutParams(params);
        }
    }

    @Override
    public final void onFinished() {
        super.onFinished();
        ViewUtils.setVisible(this.giftView.svgaView, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewUtils.setVisible(this.giftView.svgaView, true);
    }
}
