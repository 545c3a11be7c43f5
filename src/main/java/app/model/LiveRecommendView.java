package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

/**
 * The live room recommended in the feed header: a cover of the room's first live item, fading as
 * the nearby list scrolls. state holds what the nearby page last said about the recommendation.
 */
public class LiveRecommendView extends FrameLayout {
    private static final long FADE_MILLIS = 200L;

    public Animator showAnimator;
    public Animator hideAnimator;
    public State state;
    public int coverIndex;
    public CoverImageView cover;

    public LiveRecommendView(Context context) {
        this(context, null);
    }

    public LiveRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof CoverImageView) {
            cover = (CoverImageView) getChildAt(0);
        } else {
            cover = new CoverImageView(getContext());
            addView(cover, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Back to fully shown with no cover, before a new state is bound. */
    public void reset() {
        coverIndex = 0;
        setAlpha(1f);
        if (cover != null) {
            cover.setImageDrawable(null);
        }
    }

    public boolean hasCovers() {
        return cover != null && state != null && state.liveInfo != null;
    }

    public void bindCover(CoverImageView view, String url) {
        if (view != null && url != null) {
            Glide.with(view).load(url).into(view);
        }
    }

    /**
     * Fades the view out as progress goes from 0 to 1. With animate set the change runs as an
     * animation; a call without it jumps straight to the new alpha.
     */
    public void updateProgress(float progress, LiveItem item, boolean animate) {
        float alpha = 1f - Math.max(0f, Math.min(1f, progress));
        if (!animate) {
            setAlpha(alpha);
            return;
        }
        Animator animator = ObjectAnimator.ofFloat(this, "alpha", getAlpha(), alpha).setDuration(FADE_MILLIS);
        if (alpha >= getAlpha()) {
            showAnimator = animator;
        } else {
            hideAnimator = animator;
        }
        animator.start();
    }

    /** What the nearby page says about the recommendation: shown or not, the room and the scroll. */
    public static final class State {
        public boolean visible;
        public LiveInfo liveInfo;
        public float progress;

        public State(boolean visible, LiveInfo liveInfo, float progress) {
            this.visible = visible;
            this.liveInfo = liveInfo;
            this.progress = progress;
        }
    }
}
