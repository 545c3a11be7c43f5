/*
 * A FrameLayout hosting one render view, either SurfaceView- or TextureView-based, for a player,
 * while tracking a coarse play state. Video size changes go to the render view. Completion sets
 * state 5, drops the player and clears the render view's player. Errors set state -1 and are
 * passed to the error listener. onLayout places the render view according to surfaceLayoutMode:
 * fill the width at 720:1280, anchor a square from layoutConfig, or center-crop fill.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout implements Player.CompletionListener, Player.ErrorListener, Player.VideoSizeListener, Player.PositionListener {
    public static final int RENDER_VIDEO_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;

    public int playState = 0; // 0: 初始; 5: 播放完成; -1: 出错
    public int playStateMirror = 0; // 与 playState 同步

    private int renderMode;

    /**
     * Set from outside; this class only clears it, on completion.
     */
    public Player player;
    /**
     * Always one of the two render views, so it is cast to View for layout calls.
     */
    public FrameListener renderView;

    public VideoInfo3 effectConfig;

    private Player.CompletionListener completionListener;
    public Player.ErrorListener errorListener;
    private Player.PositionListener positionChangedListener;

    private int mScreenWidth; // 屏幕宽度


    public VideoView(Context context) {
        super(context);
        // renderMode starts at 0, so this first call always creates and adds a render view.
        setRenderMode(RENDER_VIDEO_VIEW); // 指定显示渲染器(SurfaceView or TextureView)
        // Comes from the metrics cached on first use, so it keeps the display width as first
        // measured.
        mScreenWidth = DisplayUtils2.getDisplayMetrics(getContext()).widthPixels;

        playStateMirror = playState = 0;
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderMode(RENDER_VIDEO_VIEW);
        mScreenWidth = DisplayUtils2.getDisplayMetrics(getContext()).widthPixels;

        playStateMirror = playState = 0;
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRenderMode(RENDER_VIDEO_VIEW);
        mScreenWidth = DisplayUtils2.getDisplayMetrics(getContext()).widthPixels;

        playStateMirror = playState = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setPositionChangedListener(Player.PositionListener positionChangedListener) {
        this.positionChangedListener = positionChangedListener;
    }

    public void setOnErrorListener(Player.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setCompletionListener(Player.CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    private boolean layoutDone = false;
    private int surfaceLayoutMode = 0;
    private int mVideoWidth;
    private int mVideoHeight;
    private LayoutConfig layoutConfig;

    /**
     * Clearing layoutDone makes the next onLayout reposition even if the bounds are unchanged.
     * Example: screen 1080, width 0.5 gives a 540x540 view.
     */
    public void setSurfaceLayoutMode(int surfaceLayoutMode, LayoutConfig layoutConfig) {
        this.surfaceLayoutMode = surfaceLayoutMode;
        this.layoutConfig = layoutConfig;

        layoutDone = false;

        // The render view got its layout params when addView added it in setRenderMode, so they
        // are edited in place here.
        ViewGroup.LayoutParams layoutParams = ((View) renderView).getLayoutParams();
        if (layoutConfig == null) {
            // With no config the view fills the parent, and the nominal video size falls back to
            // 720x1280.
            mVideoWidth = 720;
            mVideoHeight = 1280;

            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            mVideoWidth = (int) (mScreenWidth * layoutConfig.width);
            // Height copies width, so anchored views are always square whatever the video's
            // aspect.
            mVideoHeight = mVideoWidth;

            layoutParams.width = mVideoWidth;
            layoutParams.height = mVideoHeight;
        }

        ((View) renderView).setLayoutParams(layoutParams);
    }

    public void setEffectConfig(VideoInfo3 effectConfig) {
        this.effectConfig = effectConfig;
    }

    public void setRenderMode(int renderMode) {
        if (this.renderMode != renderMode) {
            // Switching mode discards the old render view along with any other children; setting
            // the same mode again keeps the existing view.
            removeAllViews();

            if (renderMode == RENDER_TEXTURE_VIEW) {
                renderView = new TextureRenderView(getContext());
            } else {
                renderView = new SurfaceRenderView(getContext());
            }
            addView((View) renderView);
        }
        this.renderMode = renderMode;
    }

    //-- Player  --------------------------------------------------------------------------

    public final boolean isPlayable() {
        // A null player, which completion leaves behind, counts as not playable, and so do states
        // 0, 1 and -1.
        return player != null && playState != -1 && playState != 0 && playState != 1;
    }

    public final boolean isInPlaybackState() {
        return isPlayable();
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        renderView.onSizeChanged(width, height);
    }

    @Override
    public final void onCompletion() {
        playStateMirror = playState = 5;

        // The player is dropped before the listener runs, so isPlayable is already false inside
        // the completion callback; renderView.onStart then clears the render view's own reference.
        player = null;

        renderView.onStart();

        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    @Override
    public final boolean onError(Player player, int what, int extra) {
        playStateMirror = playState = -1;

        // The state becomes -1 even when nothing handles the error; without a listener false is
        // returned.
        return errorListener != null && errorListener.onError(player, what, extra);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skips the pass when the bounds are unchanged and a layout has already run since
        // setSurfaceLayoutMode last reset the flag.
        if (!changed && layoutDone) return;

        // 1: 按宽度铺满; 2: 按 layoutConfig 定位; 其他: 居中裁剪铺满
        if (surfaceLayoutMode == 1) {
            // Height for the view width at 720:1280. Example: width 1080 gives 1920, and in a
            // view 1600 high the top offset is (1600 - 1920) / 2 = -160.
            float height = (r - l) / 720f * 1280f;
            float heightOverflow = ((b - t) - height) * 0.5f;
            ((View) renderView).layout(0, (int) heightOverflow, r - l, (int) ((b - t) - heightOverflow));
        } else if (surfaceLayoutMode == 2 && layoutConfig != null) {
            // x and y are fractions of the view size that locate the anchor point, e.g. x 0.5 in a
            // 1080-wide view gives 540.
            int xOffset = (int) (layoutConfig.x * (r - l));
            int yOffset = (int) (layoutConfig.y * (b - t));

            // An unrecognized anchor string leaves alignmentId at 0, which centers the view on the
            // anchor point.
            int alignmentId = 0;
            switch (layoutConfig.anchor) {
                case "center":
                    alignmentId = 0;
                    break;
                case "lt":
                    alignmentId = 1;
                    break;
                case "lb":
                    alignmentId = 2;
                    break;
                case "rt":
                    alignmentId = 3;
                    break;
                case "rb":
                    alignmentId = 4;
                    break;
            }

            // The anchor name gives the corner that sits on the anchor point: lt the top-left, rb
            // the bottom-right. Example: a 540 square anchored lb at (100, 1500) spans 100 to 640
            // across and 960 to 1500 down.
            switch (alignmentId) {
                default:
                case 0:
                    ((View) renderView).layout(xOffset - mVideoWidth / 2, yOffset - mVideoHeight / 2, xOffset + mVideoWidth / 2, yOffset + mVideoHeight / 2);
                    break;

                case 1:
                    ((View) renderView).layout(xOffset, yOffset, xOffset + mVideoWidth, yOffset + mVideoHeight);
                    break;

                case 2:
                    ((View) renderView).layout(xOffset, yOffset - mVideoHeight, xOffset + mVideoWidth, yOffset);
                    break;

                case 3:
                    ((View) renderView).layout(xOffset - mVideoWidth, yOffset, xOffset, yOffset + mVideoHeight);
                    break;

                case 4:
                    ((View) renderView).layout(xOffset - mVideoWidth, yOffset - mVideoHeight, xOffset, yOffset);
                    break;
            }
        } else {
            float heightOverflow = 0;
            float widthOverflow = 0;

            int w = r - l;
            int h = b - t;
            // Compares aspect ratios by cross-multiplying. Example: a 1080x2400 view gives 1728000
            // > 1382400, so the frame width is 2400 / 1280 * 720 = 1350 and the overflow is (1080
            // - 1350) / 2 = -135, placing the view from -135 to 1215.
            if (h * 720 > w * 1280) { //NOTE: 视图比视频更高,则在宽度两边各裁剪(显示中心画面)
                float height = h / 1280f * 720f;
                widthOverflow = (w - height) * 0.5f;
            } else { //NOTE: 视图比视频更宽,则在高度两边各裁剪(显示中心画面)
                // Otherwise the frame is scaled to the full view width, e.g. a 1080x1800 view
                // gives a frame 1920 high and an offset of -60 at top and bottom.
                float width = w / 720f * 1280f;
                heightOverflow = (h - width) * 0.5f;
            }
            ((View) renderView).layout(
                    (int) widthOverflow
                    , (int) heightOverflow
                    , (int) (w - widthOverflow)
                    , (int) (h - heightOverflow));
        }

        // Only set after a full pass, so an unchanged-bounds layout is skipped until
        // setSurfaceLayoutMode clears it again.
        layoutDone = true;
    }
}
