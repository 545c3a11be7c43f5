/*
 * View animation that spins its target one full turn about a vertical axis through its centre.
 * initialize records that centre and then fixes the duration at one second with a decelerating
 * interpolator, replacing any values set earlier; applyTransformation builds each frame's matrix
 * from that centre.
 */
package app.model;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public final class CardFlipAnimation extends Animation {
    private Camera camera= new Camera();
    private int centerX;
    private int centerY;

    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.centerX = width / 2;
        this.centerY = height / 2;
        setDuration(1000);
        setInterpolator(new DecelerateInterpolator());
    }

    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        this.camera.save();
        // The angle grows linearly with the already decelerated time, so 0.5 gives 180 degrees.
        // The save and restore around the rotation stop each frame's turn from adding to the
        // previous one.
        this.camera.rotateY(360.0f * interpolatedTime);
        this.camera.getMatrix(matrix);
        // Shifting to the origin before the camera matrix and back after it makes the rotation
        // pivot on the view's centre.
        matrix.preTranslate((float) (-this.centerX), (float) (-this.centerY));
        matrix.postTranslate((float) this.centerX, (float) this.centerY);
        this.camera.restore();
    }
}
