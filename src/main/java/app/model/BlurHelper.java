/*
 * Blurs bitmaps with RenderScript's intrinsic blur, using the support-library classes below API 18
 * and the platform classes from 18 on. Both paths share one lazily created context. A persisted
 * start time is written before each blur and cleared after it. If the first call in a process
 * finds a time less than a day old, a blur never completed, and every call in this process then
 * returns a plain ARGB_8888 copy instead.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

import java.util.concurrent.TimeUnit;

public final class BlurHelper {

    public static LongPreference runningFlag;
    public static int defaultBlurRadius = 25;
    /**
     * Both are static, so the day check runs once per process and its answer holds until the
     * process ends.
     */
    static boolean skipBlur;
    static boolean checked;
    /**
     * Typed Object because it holds either the support or the platform RenderScript; the API level
     * cannot change within a process, so each cast below matches what was stored.
     */
    private static Object renderScriptContext;

    static {

        runningFlag = new LongPreference("renderscript_running11", 0L, false);
    }

    public static Bitmap blur(Bitmap bitmap, int i, boolean result) {
        // runningFlag holds the start time of a blur until it finishes; a recent
        // value means the last blur never finished, so blurring is skipped
        if (!checked) {
            long lastExecutionTime = runningFlag.get();
            long currentTime = System.currentTimeMillis();
            // For example, a marker left uncleared 23 hours earlier (82,800,000 ms, under
            // 86,400,000) turns blurring off, while a cleared marker of 0 is far older and never
            // does.
            if (currentTime - lastExecutionTime < TimeUnit.DAYS.toMillis(1)) {
                skipBlur = true;
            }
            checked = true;
        }
        if (skipBlur) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Written before any work, so a crash or kill during the native blur leaves it set for the
        // next launch.
        runningFlag.set(System.currentTimeMillis());
        SystemClock.uptimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // crop to dimensions divisible by 4
        int widthRemainder = width % 4;
        int croppedWidth = width - widthRemainder;
        int heightRemainder = (height % 4);
        int croppedHeight = height - heightRemainder;

        if (croppedWidth != width || croppedHeight != height) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, croppedWidth, croppedHeight);
        }
        // Copies when the config is not ARGB_8888, which the four-byte U8_4 element needs, or when
        // result is true; otherwise an uncropped ARGB_8888 input is blurred in place and returned
        // as itself.
        if ((bitmap.getConfig() == null || bitmap.getConfig() != Bitmap.Config.ARGB_8888 || result) && !bitmap.isRecycled()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        try {
            if (Build.VERSION.SDK_INT < 18) {
                RenderScript rs = (RenderScript) renderScriptContext;
                if (rs == null) {
                    rs = RenderScript.create(PutongApp.application);
                    renderScriptContext = rs;
                }
                Allocation input = Allocation.createFromBitmap(rs, bitmap);
                Allocation output = Allocation.createTyped(rs, input.getType());
                ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                // The intrinsic accepts radii above 0 up to 25; any other value throws, and the
                // catch below then returns the prepared bitmap unblurred.
                scriptIntrinsicBlur.setRadius(i);
                scriptIntrinsicBlur.setInput(input);
                scriptIntrinsicBlur.forEach(output);
                output.copyTo(bitmap);
            } else {
                android.renderscript.RenderScript rs2 = (android.renderscript.RenderScript) renderScriptContext;
                if (rs2 == null) {
                    rs2 = android.renderscript.RenderScript.create(PutongApp.application);
                    renderScriptContext = rs2;
                }
                android.renderscript.Allocation input2 = android.renderscript.Allocation.createFromBitmap(rs2, bitmap);
                android.renderscript.Allocation output2 = android.renderscript.Allocation.createTyped(rs2, input2.getType());
                android.renderscript.ScriptIntrinsicBlur blur = android.renderscript.ScriptIntrinsicBlur.create(rs2, android.renderscript.Element.U8_4(rs2));
                blur.setRadius(i);
                blur.setInput(input2);
                blur.forEach(output2);
                output2.copyTo(bitmap);
                input2.destroy();
                output2.destroy();
                blur.destroy();
            }
        } catch (Throwable throwable) {

        }
        // Reached after success and after a caught failure alike, so only an interrupted process
        // leaves the marker behind.
        runningFlag.set(0L);
        return bitmap;
    }
}
