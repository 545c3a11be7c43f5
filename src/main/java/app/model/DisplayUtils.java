/*
 * Converts dp and sp sizes to pixels and reads screen facts through PutongApp.context. Fixed dp
 * and sp pixel values and named spacings are static constants, while dpToPx and spToPx compute any
 * other size when called. Several short-named methods only forward to dpToPx, getDisplayMetrics2
 * or getRealScreenSize. Screen width and height come from ViewUtils, and the real screen size is
 * written into one Point that every caller shares.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Surface;
import android.view.Display;
import android.view.WindowManager;

/**
 * All constants are computed once at class load from PutongApp.context, so PutongApp.context must be set
 * before first use. Values truncate: at density 2.625, dp1 is 2 and dp3 is 7; at density 0.75, dp1
 * is 0.
 */
public final class DisplayUtils {

    /** How far the activity's display is turned from its natural orientation, in degrees. */
    public static int getRotationAngle(Activity activity) {
        // Any rotation other than 90, 180 or 270, including ROTATION_0, maps to 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
    /**
     * Each initializer multiplies the density by its dp count and casts, so at density 3 dp16 is
     * 48 and dp96 is 288.
     */
    public static final  int    dp1     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 1.0f);
    public static final  int    dp2     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 2.0f);
    public static final  int    dp3     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 3.0f);
    public static final  int    dp4     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 4.0f);
    public static final  int    dp5     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 5.0f);
    public static final  int    dp6     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 6.0f);
    public static final  int    dp8     = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 8.0f);
    public static final  int    dp10    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 10.0f);
    public static final  int    dp12    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 12.0f);
    public static final  int    dp15    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 15.0f);
    public static final  int    dp16    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 16.0f);
    public static final  int    dp20    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 20.0f);
    public static final  int    dp22    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 22.0f);
    public static final  int    dp24    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 24.0f);
    public static final  int    dp28    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 28.0f);
    public static final  int    dp36    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 36.0f);
    public static final  int    dp40    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 40.0f);
    public static final  int    dp42    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 42.0f);
    public static final  int    dp48    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 48.0f);
    public static final  int    dp50    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 50.0f);
    public static final  int    dp55    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 55.0f);
    public static final  int    dp60    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 60.0f);
    public static final  int    dp65    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 65.0f);
    public static final  int    dp80    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 80.0f);
    public static final  int    dp96    = (int) (PutongApp.context.getResources().getDisplayMetrics().density * 96.0f);

    /**
     * Named spacings the views share, in pixels, from the dp constants above.
     */
    public static final  int    tinyGap           = dp2;
    public static final  int    smallGap          = dp4;
    public static final  int    paddingSmall      = dp8;
    public static final  int    titlePaddingH     = dp10;
    public static final  int    titlePaddingV     = dp4;
    public static final  int    titleMargin       = dp80;
    public static final  int    buttonMargin      = dp16;
    public static final  int    defaultMargin     = dp16;
    public static final  int    horizontalPadding = dp16;
    public static final  int    verticalPadding   = dp8;
    /**
     * Size arguments: MATCH fills the parent; UNSET leaves the value as the view has it.
     */
    public static final  int    MATCH             = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * MIN_VALUE cannot collide with MATCH_PARENT (-1), WRAP_CONTENT (-2) or any non-negative size.
     */
    public static final  int    UNSET             = Integer.MIN_VALUE;

    /**
     * applyDimension with COMPLEX_UNIT_SP uses the font-scaled density, so at scaledDensity 3.3
     * this gives 33. The value is fixed at class load and does not follow later font-size changes.
     */
    public static final  int    sp10    = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            10, PutongApp.context.getResources().getDisplayMetrics());
    public static final  int    sp18    = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            18, PutongApp.context.getResources().getDisplayMetrics());

    /**
     * Queried on each call rather than cached, and the three other metrics methods below all
     * forward here.
     */
    public static DisplayMetrics getDisplayMetrics2() {
        return PutongApp.context.getResources().getDisplayMetrics() ;
    }
    /** Screen size including system bars **/
    private static Point screenSize ;
    /**
     * Refills the shared Point on every call, so all callers hold the same instance and a kept
     * reference changes whenever anyone calls again. getRealSize counts the system bars.
     */
    public static Point getRealScreenSize(){
        if (screenSize == null) {
            screenSize = new Point() ;
        }
        WindowManager wm = (WindowManager)PutongApp.context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        d.getRealSize(screenSize);
        return screenSize ;
    }


    /**
     * Truncates toward zero: 1.5 dp at density 2.625 gives 3.9375 and returns 3, and -1 dp gives
     * -2.
     */
    public static int dpToPx(float dp){
        return (int) (PutongApp.context.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Unlike sp10 and sp18, reads the metrics at call time, so 14 sp at scaledDensity 2 returns
     * 28.
     */
    public static int spToPx(int sp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, PutongApp.context.getResources().getDisplayMetrics());
    }

    /**
     * The 1080 threshold is compared with ViewUtils.getScreenWidth() directly, without density
     * scaling.
     */
    public static boolean isWideScreen(){
        return  ViewUtils.getScreenWidth() >= 1080 ;
    }

    // Other names the callers give dpToPx.

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    /**
     * The screen's height in pixels.
     */
    public static int getHeight() {
        return ViewUtils.getScreenHeight();
    }

    /**
     * The int widens to float, so the result matches dpToPx for the same number.
     */
    public static int toPxInt(int dp) {
        return dpToPx(dp);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getDisplayMetrics2();
    }

    public static DisplayMetrics displayMetrics() {
        return getDisplayMetrics2();
    }

    public static DisplayMetrics metrics() {
        return getDisplayMetrics2();
    }

    /**
     * Returns the shared Point, refilled by this call.
     */
    public static Point screenSize() {
        return getRealScreenSize();
    }
}
