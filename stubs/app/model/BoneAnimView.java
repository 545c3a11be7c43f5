package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A view for a skeletal ("bone") animation kept in the assets: a config file and a folder of the
 * pictures it moves. This stand-in has no skeleton renderer; it shows the folder's picture
 * (texture.png) and keeps the animation's progress, 0 to 1, which setPercent moves to, at once or
 * over a duration, and which autoPlay runs through on load (again and again when looping).
 */
public class BoneAnimView extends ImageView {

    public String configPath;
    public String picturePath;
    public boolean autoPlay = true;
    public boolean looping;
    public boolean fitCenter;
    public float percent;
    private ValueAnimator animator;

    public BoneAnimView(Context context) {
        super(context);
    }

    public BoneAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the animation from the config file and picture folder in the assets. */
    public final void loadBone(String configPath, String picturePath) {
        this.configPath = configPath;
        this.picturePath = picturePath;
        try (InputStream in = getContext().getAssets().open(picturePath + "/texture.png")) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            setImageBitmap(bitmap);
        } catch (IOException e) {
            // An animation without its pictures shows nothing.
            setImageDrawable(null);
        }
        if (autoPlay) {
            play();
        }
    }

    public final void load(String configPath, String picturePath) {
        loadBone(configPath, picturePath);
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    public final void setFitCenter(boolean fitCenter) {
        this.fitCenter = fitCenter;
        setScaleType(fitCenter ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }

    /** Jumps to the progress at once. */
    public final void setPercent(float percent) {
        cancel();
        updatePercent(percent);
    }

    /** Moves to the progress over duration milliseconds. */
    public final void setPercent(float percent, int duration) {
        animateTo(percent, duration, 0);
    }

    /** Runs the animation from the start to the end, over again while looping. */
    public final void play() {
        animateTo(1.0F, 1000, looping ? ValueAnimator.INFINITE : 0);
    }

    private void animateTo(float target, int duration, int repeatCount) {
        cancel();
        animator = ValueAnimator.ofFloat(repeatCount == 0 ? percent : 0.0F, target);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(animation -> updatePercent((Float) animation.getAnimatedValue()));
        animator.start();
    }

    private void updatePercent(float percent) {
        this.percent = Math.max(0.0F, Math.min(1.0F, percent));
        invalidate();
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
