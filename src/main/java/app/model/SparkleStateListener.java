package app.model;

/**
 * Runs when the sparkle ends or is ended on a recycled row, so the next bind may start it.
 */
final class SparkleStateListener implements Runnable {
    private final SparkleAnimation sparkle;

    SparkleStateListener(SparkleAnimation sparkle) {
        this.sparkle = sparkle;
    }

    @Override
    public final void run() {
        sparkle.isPlaying = false;
    }
}
