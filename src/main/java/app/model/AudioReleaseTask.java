/*
 * Runnable whose shared instance calls CameraMediaManager.release each time it runs.
 */
package app.model;

public final class AudioReleaseTask implements Runnable {
  public static final AudioReleaseTask instance = new AudioReleaseTask();

  @Override
  public final void run() {
    CameraMediaManager.release();
  }
}
