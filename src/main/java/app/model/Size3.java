/*
 * Immutable width and height pair; UNSET uses -1 for both, which isSquare also reports as square.
 */
package app.model;

public final class Size3 {
  public static final Size3 UNSET = new Size3(-1, -1);
    final int width;
    final int height;

    public Size3(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean isSquare() {
        return this.width == this.height;
    }
}
