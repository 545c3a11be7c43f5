/*
 * A Runnable that calls computeCrop on the CropImageView given at construction each time it runs.
 */
package app.model;

public final class ScrollRunnable implements Runnable
{ private final CropImageView target;

  public ScrollRunnable(CropImageView target)
  { this.target = target;
  }

  @Override
  public final void run()
  { this.target.computeCrop();
  }

}
