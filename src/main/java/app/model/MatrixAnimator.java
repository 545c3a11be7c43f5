/*
 * Holds a ValueAnimator for a matrix animation and a TypeEvaluator that interpolates between two
 * matrices. The evaluator reads translation and horizontal scale from the start and end matrices
 * and caches them until a different pair of matrix objects arrives. Each frame is built as a
 * uniform scale followed by a translation. The evaluator reuses one output Matrix, so each
 * returned value is overwritten by the next evaluate call.
 */
package app.model;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class MatrixAnimator {

  public ValueAnimator animator;

  public static final class MatrixEvaluator implements TypeEvaluator {

    private Matrix result = new Matrix();

    private FloatEvaluator floatEvaluator = new FloatEvaluator();

    private Matrix startMatrix;

    private Matrix endMatrix;

    private float startX;


    private float startY;


    private float startScale;

    private float endX;

    private float endY;

    private float endScale;


    @Override
    public Object evaluate(float fraction, Object start, Object end) {
      final Matrix startMatrix = (Matrix) start;
      final Matrix endMatrix = (Matrix) end;

      // The comparison is by identity: values are read again only when a different start or end
      // object is passed. Mutating the same matrices mid-animation therefore leaves the cached
      // endpoints unchanged.
      if(matrixChanged(startMatrix, endMatrix)) {
        final MatrixValues value = new MatrixValues();

        startMatrix.getValues(value.values);
        this.startX = value.values[Matrix.MTRANS_X];

        startMatrix.getValues(value.values);
        this.startY = value.values[Matrix.MTRANS_Y];

        startMatrix.getValues(value.values);
        // Only the X scale is read, and the frame applies it to both axes. Any Y scale or rotation
        // in the start or end matrix is lost.
        this.startScale = value.values[Matrix.MSCALE_X];


        endMatrix.getValues(value.values);
        this.endX = value.values[Matrix.MTRANS_X];

        endMatrix.getValues(value.values);
        this.endY = value.values[Matrix.MTRANS_Y];

        endMatrix.getValues(value.values);
        this.endScale = value.values[Matrix.MSCALE_X];

        this.startMatrix = startMatrix;
        this.endMatrix = endMatrix;
      }

      final float x = floatEvaluator.evaluate(fraction, startX, endX);
      final float y = floatEvaluator.evaluate(fraction, startY, endY);
      final float scaleXY = floatEvaluator.evaluate(fraction, startScale, endScale);


      // Scale is applied before translation, so the translation itself is not scaled. Example:
      // fraction 0.5 between scale 1 at x 0 and scale 3 at x 100 yields scale 2 and x 50.
      result.reset();
      result.postScale(scaleXY, scaleXY);
      result.postTranslate(x, y);

      return result;
    }

    private boolean matrixChanged(final Matrix startMatrix, final Matrix endMatrix) {
      return this.startMatrix != startMatrix || this.endMatrix != endMatrix;
    }
  }
}
