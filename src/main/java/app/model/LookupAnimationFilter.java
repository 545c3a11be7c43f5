/*
 * Sends the first input through a fixed scale and a lookup filter into slot 0 of a blend filter,
 * whose slot 1 is the second input. Each newTextureReady first hands any newly loaded lookup
 * bitmap to the lookup filter. Then, while animating, it derives progress and blend value from the
 * timestamp supplied by setTimeStamp.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/**
 * A two input filter that applies a lookup to the first input and animates its blend with the second input
 */
public class LookupAnimationFilter extends BaseFilterGroup implements TimeStampable {

    public BitmapInput firstInput;
    public BitmapInput secondInput;
    private BlendFilter blendFilter;
    private final float durationMs = 600;
    private final float fadeFactor = 0.333f;
    private LookupFilter lookupFilter;
    private ScaleFilter scaleFilter;
    private String lookupPath;
    private Bitmap lookupBitmap;
    /**
     * True while a bitmap loaded by setLookupPath has not yet reached lookupFilter; starting as
     * true has no effect until a bitmap exists.
     */
    private boolean needsLookupUpload = true;

    public LookupAnimationFilter() {

        firstInput = new BitmapInput();
        secondInput = new BitmapInput();
        blendFilter = new BlendFilter();
        lookupFilter = new LookupFilter();

        scaleFilter = new ScaleFilter();

        firstInput.addTarget(scaleFilter);
        scaleFilter.addTarget(lookupFilter);
        lookupFilter.addTarget(blendFilter);
        secondInput.addTarget(blendFilter);

        blendFilter.registerFilterLocation(lookupFilter, 0);
        blendFilter.registerFilterLocation(secondInput, 1);
        blendFilter.addTarget(this);

        blendFilter.blendValue = 0.2f;

        scaleFilter.setScale(.9259259259f);

        registerInitialFilter(firstInput);
        registerInitialFilter(secondInput);
        registerTerminalFilter(blendFilter);
    }

    @Override
    public synchronized void destroy() {

        super.destroy();

        if (lookupBitmap != null && !lookupBitmap.isRecycled()) {

            lookupBitmap.recycle();
            lookupBitmap = null;
        }
    }

    @Override
    public synchronized void newTextureReady(int texture, GLTextureSource source, boolean newData) {

        // The lookup bitmap is handed to the filter here, on the render call, once each time
        // setLookupPath loads a new one.
        if (lookupBitmap != null && needsLookupUpload) {

            lookupFilter.setLookupBitmap(lookupBitmap);
            lookupFilter.strength = 1f;
            needsLookupUpload = false;
        }

        // The first frame after startAnimation takes the current timestamp as its start; -1 marks
        // the start as unset.
        if (animationStartTime == -1) { animationStartTime = currentTime; }

        if (animating) {

            // Progress runs over 1500 ms. Blend holds at 0.2 for 200 ms, then rises by 1/1500 per
            // ms and reaches 1 at 1400 ms. At 800 ms, progress is 800/1500 ≈ 0.53 and blend is 0.2
            // + 600/1500 = 0.6. animating stays true afterwards, so both values simply remain at
            // 1.
            long diffMs = currentTime - animationStartTime;

            if (diffMs < 1500) {

                animationProgress = diffMs / 1500f;

            } else {

                animationProgress = 1f;
            }

            if (diffMs < 200) blendValue = 0.2f;
            else {

                blendValue = 0.2f + ((diffMs - 200) / 1500f);
            }

            if (blendValue > 1f) blendValue = 1f;

            blendFilter.animationProgress = animationProgress;
            blendFilter.blendValue = blendValue;
        }

        super.newTextureReady(texture, source, newData);
    }

    private long animationStartTime = -1;
    private long currentTime = -1;
    private boolean animating = false;

    /**
     * Restarts the animation from the next frame, which recaptures the start time; the blend
     * filter is reset to 0.2 with progress 0 so that frame shows the start state.
     */
    public final synchronized void startAnimation() {

        animationStartTime = -1;
        animating = true;
        blendFilter.animationProgress = animationProgress;
        blendFilter.blendValue = 0.2f;

        blendFilter.animationProgress = 0f;
    }

    private float animationProgress = 0f;
    private float blendValue = 0f;

    @Override
    public void setTimeStamp(long timeStamp) { currentTime = timeStamp; }

    private static boolean exist(String path) {

        if (TextUtils.isEmpty(path)) return false;

        return new File(path).exists();
    }

    /**
     * Looks for a fixed file name inside the given directory; if the file is missing, lookupPath
     * still changes but the earlier bitmap stays in use.
     */
    public final synchronized void setLookupPath(String path) {

        lookupPath = path + "/" + "lookup3.jpg";

        if (exist(lookupPath)) {

            lookupBitmap = BitmapFactory.decodeFile(lookupPath);
            needsLookupUpload = true;
        }
    }
}
