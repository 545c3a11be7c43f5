package app.model;

/**
 * Runs when the sparkle starts and marks it playing, so a rebind does not start it again.
 */
final class SparkleRepeatListener implements Runnable {
    private final SparkleAnimation sparkle;

    SparkleRepeatListener(SparkleAnimation sparkle) {
        this.sparkle = sparkle;
    }

    @Override
    public final void run() {
        sparkle.isPlaying = true;
    }
}
