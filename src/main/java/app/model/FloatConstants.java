package app.model;

/** Starting values for running minimum and maximum searches. */
public final class FloatConstants {
  public static final FloatConstants INSTANCE = new FloatConstants();

  private FloatConstants() {
  }

  public float largeValue() {
    return Float.MAX_VALUE;
  }

  public float smallValue() {
    return -Float.MAX_VALUE;
  }
}
