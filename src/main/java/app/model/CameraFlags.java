package app.model;

/**
 * Switches of the camera screen.
 */
public final class CameraFlags {

  /**
   * When set, the camera screen releases its camera on destroy.
   */
  public static boolean releaseOnDestroy = true;

  private CameraFlags() {
  }
}
