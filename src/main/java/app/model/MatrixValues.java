/*
 * Holds a nine-element float array sized for Matrix.getValues to fill.
 */
package app.model;

public final class MatrixValues {
  public float[] values = new float[9];
}
