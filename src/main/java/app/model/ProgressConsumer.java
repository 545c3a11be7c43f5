/*
 * Redraws the captured CircleProgressView on each event; the value it receives is ignored.
 */
package app.model;

public final class ProgressConsumer implements Action1 {
    private final CircleProgressView view;


    @Override
    public void call(Object input) {
        view.invalidate();
    }

    public ProgressConsumer(CircleProgressView view) {
        this.view = view;
    }
}
