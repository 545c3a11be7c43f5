/*
 * Runnable that, when run, clears the owner's animator field by setting it to null.
 */
package app.model;

public final class ClearAnimatorTask implements Runnable {

  private final MatrixAnimator owner;

  public ClearAnimatorTask(final MatrixAnimator owner) {

    this.owner = owner;
  }

  @Override
  public void run() {
    owner.animator = null;
  }
}
