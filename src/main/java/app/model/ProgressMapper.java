/*
 * On each tick, advances the view's progress, capped at rotate, and returns a millisecond value
 * for it.
 */
package app.model;

public final class ProgressMapper implements Func1 {
    private final CircleProgressView view;
    private final int totalMillis;

    @Override
    public Object call(Object input) {
        // Advances the bar by a thirtieth of its full length per tick
        this.view.progress += this.view.rotate / 30.0F;
        Long futureProgress;
        // Once progress is full, it returns totalMillis; below that, it returns progress times
        // 1000. For example, with rotate 1, progress is 0.5 after 15 ticks, which gives 500.
        if (this.view.progress >= this.view.rotate) {
            this.view.progress = this.view.rotate;
            futureProgress = (long) totalMillis;
        } else {
            futureProgress = (long) (this.view.progress * 1000.0F);
        }
        return futureProgress;
    }

    public ProgressMapper(CircleProgressView view, int totalMillis) {
        this.view = view;
        this.totalMillis = totalMillis;
    }
}
