/*
 * Coordinates the scan overlay. The inflated layout supplies the dot ring, the face ring and the
 * progress arc, and this view places step markers on a circle around the mask center. setMode
 * picks which ring is shown. setTotalStep sets the count used for marker angles and passes it to
 * the progress arc. showStep adds an animated marker for a step, and the arc reports finished
 * segments back through onStepComplete.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorviria.xscan.utils.MUIUtils;

// Manages the scanning overlay UI including the dot ring,
// face detection indicator ring, and arc scan progress.
public class ScanOverlayView extends FrameLayout implements ScanProgressView.ScanProgressListener {

    /**
     * Also used as the log tag by StepRevealListener.
     */
    static final String TAG = "com.talvetra.mncertification.view.ScanOverlayView";

    private int totalStep;   // Total number of scan steps
    private int mode;        // 0 = face ring shown, otherwise dot ring shown
    public int currentStep;  // Current step being scanned

    // Dot ring around the face area
    public DotRingView dotRing;

    // Color-changing ring for face detection feedback
    public FaceRingView faceRing;

    // Arc progress for completed scan steps
    ScanProgressView progressRing;

    // Currently displayed step dot
    public ImageView currentDot;

    public ScanOverlayView(Context context) {
        this(context, null);
    }

    public ScanOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must hold the three ids below with these view classes, or the casts fail.
        LayoutInflater.from(context).inflate(R.layout.mn_scan_overlay_container, this, true);
        dotRing = (DotRingView) findViewById(R.id.arc_ring_view);
        progressRing = (ScanProgressView) findViewById(R.id.scan_progress);
        faceRing = (FaceRingView) findViewById(R.id.arc_ring_view2);
        progressRing.setScanProgressListener(this);
    }

    // Maps action type codes to animated icon resources
    private static int getBackgroundForType(int type) {
        switch (type) {
            case 4:   return R.drawable.iconcounter; // 2^2
            case 8:   return R.drawable.iconfaceup;  // 2^3
            case 16:  return R.drawable.iconfacemid; // 2^4
            case 32:  return R.drawable.iconfacelft; // 2^5
            case 64:  return R.drawable.iconfacert;  // 2^6
            case 128: return R.drawable.iconvoice;   // 2^7
            default:
                // Any code other than the six listed, zero included, throws, so showStep fails for
                // unmapped types.
                throw new IllegalArgumentException("type == 0 ?????");
        }
    }

    // Creates a dot view positioned on the ring for the given step
    final ImageView createDot(int step, int size) {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundResource(R.drawable.iconcounter);
        int mask_center = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mask_center);
        int radius = MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_arc_ring_radius_1);
        // Each call adds a new child that stays until removed, as StepRemoveListener does with
        // currentDot.
        addView(imageView, new LayoutParams(size, size));
        double viewCenterX = getWidth() / 2;
        // The angle is step/totalStep of a full turn, clockwise from the top. With totalStep 4,
        // step 0 lands at the top of the ring and step 1 at the right edge, where sin is 1 and cos
        // is 0.
        int pos_x = (int) (viewCenterX + ((double) radius) * Math.sin(((double) step) * 2.0d / ((double) this.totalStep) * 3.141592653589793d));
        // Subtracting half the size puts the dot's center, not its corner, on the ring.
        imageView.setX(pos_x - size / 2);
        imageView.setY(((int) (((double) mask_center) - ((double) radius) * Math.cos(((double) step) * 2.0d / ((double) this.totalStep) * 3.141592653589793d))) - size / 2);
        return imageView;
    }

    @Override
    public final void onStepComplete() {
        Log.d(TAG, "onScanProgressAnimEnd: ");
    }

    public final void showStep(int step, int type) {
        // The marker is kept in currentDot so listeners can remove it later.
        this.currentDot = createDot(step, MUIUtils.getDimensionPixelSize(getContext(), R.dimen.mn_scan_dot_selected_size));
        // The type's resource must be an animation list, because the next line casts the
        // background to AnimationDrawable to start it.
        this.currentDot.setBackgroundResource(getBackgroundForType(type));
        ((AnimationDrawable) this.currentDot.getBackground()).start();
    }

    public void setFaceState(boolean b) {
        // Face state only reaches the face ring in mode 0, where that ring is visible; in any
        // other mode the call does nothing.
        if (this.mode == 0) {
            this.faceRing.setFaceState(b);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        if (mode == 0) {
            this.dotRing.setVisibility(View.GONE);
            this.faceRing.setVisibility(View.VISIBLE);
            this.faceRing.startAnimation();
            return;
        }
        this.dotRing.setVisibility(View.VISIBLE);
        this.faceRing.setVisibility(View.GONE);
    }

    public void setTotalStep(int i) {
        // The progress arc ignores a new count once it has a completed step, while this field
        // still changes, so marker angles then follow this value alone.
        this.totalStep = i;
        progressRing.setTotalStep(this.totalStep);
    }
}
