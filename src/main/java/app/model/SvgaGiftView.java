/*
 * Frame layout that hosts an animation view over a loading view, both taken from its first two
 * children after inflation. The static init installs SvgaResLoader as the global resource loader
 * of the svgaplayer library, so resources loaded after that call go through it. A load failure and
 * SvgaLoadListener's start both hide the loading view, and the listener also shows and hides the
 * animation view around playback.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.talvetra.svgaplayer.setting.SVGASetting;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

public class SvgaGiftView extends FlagFrameLayout {
    public VideoView loadingView;
    public MomoSVGAImageView svgaView;

    public SvgaGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SvgaGiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SvgaGiftView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup vg = this;
        svgaView = (MomoSVGAImageView) vg.getChildAt(0);
        loadingView = (VideoView) vg.getChildAt(1);
    }

    public static void init() {
        SVGASetting.Companion.init().setSVGAResLoadAdapter(new SvgaResLoader());
    }

    /**
     * On a player failure it only hides the loading view and returns false.
     */
    final boolean onLoadFailed(Player player, int what, int extra) {
        ViewUtils.setVisible(loadingView, false);
        return false;
    }

    /**
     * Static helper through which the nested listener reaches the loading view of the given
     * instance.
     */
    static void hideLoadingView(SvgaGiftView giftView) {
        ViewUtils.setVisible(giftView.loadingView, false);
    }

    /**
     * Shows the animation while it plays, in place of the loading view, and hides it when done.
     */
    public static final class SvgaLoadListener extends SVGAAnimListenerAdapter {
        private final SvgaGiftView giftView;

        public SvgaLoadListener(SvgaGiftView giftView) {
            this.giftView = giftView;
        }

        @Override
        public final void onStart() {
            super.onStart();
            hideLoadingView(giftView);
            ViewUtils.setVisible(giftView.svgaView, true);
        }

        @Override
        public final void onFinished() {
            super.onFinished();
            ViewUtils.setVisible(giftView.svgaView, false);
        }
    }
}
