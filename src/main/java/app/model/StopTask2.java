/*
 * A runnable that stops a gif host only when that host still holds the slide given at
 * construction.
 */
package app.model;

final class StopTask2 implements Runnable {
    private final GifHost owner;
    private final Slide target;

    public StopTask2(GifHost owner, Slide target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // A slide that has already been replaced or stopped leaves the host alone, so a late run
        // cannot tear down newer state; a null target never stops anything.
        if (target != null && target.equals(owner.state)) {
            owner.stop();
        }
    }
}
