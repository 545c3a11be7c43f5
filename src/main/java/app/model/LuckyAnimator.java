package app.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Plays the lucky badge animation: the frames are the pictures of an asset folder, shown in name
 * order.
 */
public class LuckyAnimator extends ImageView {

    private static final int FRAME_MS = 60;
    private AnimationDrawable animation;

    public LuckyAnimator(Context context) {
        super(context);
    }

    public LuckyAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Plays the frames found in picFolder; config names the animation's settings file, kept for
     * the frame folder it sits beside.
     */
    public void play(String config, String picFolder) {
        stop();
        AnimationDrawable frames = new AnimationDrawable();
        try {
            String[] names = getContext().getAssets().list(picFolder);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    try (InputStream in = getContext().getAssets().open(picFolder + "/" + name)) {
                        frames.addFrame(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in)), FRAME_MS);
                    }
                }
            }
        } catch (IOException e) {
            return;
        }
        if (frames.getNumberOfFrames() == 0) {
            return;
        }
        frames.setOneShot(true);
        animation = frames;
        setImageDrawable(frames);
        setVisibility(VISIBLE);
        frames.start();
    }

    public void stop() {
        if (animation != null) {
            animation.stop();
            animation = null;
        }
        setImageDrawable(null);
    }
}
