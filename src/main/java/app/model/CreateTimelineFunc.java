/*
 * Maps any input to the LiveBubbleController fragment's timeline of lifecycle events, lifted
 * through the shared EventOperator.
 */
package app.model;

import rx.Observable;

public final class CreateTimelineFunc implements Func1<Object, Observable<EventType2>> {

    private final LiveBubbleController controller;

    public CreateTimelineFunc(LiveBubbleController controller) {
        this.controller = controller;
    }

    // Func1

    @Override
    public final Observable<EventType2> call(final Object context) {
        // Lifts the fragment's timeline through the shared operator instance
        final Observable timeLine = this.controller.fragment.timeLine;
        final EventOperator operator = EventOperator.Holder.instance;
        // The input is ignored, and timeLine is read on every call, so each call builds a new
        // lifted Observable.
        final Observable source = timeLine.lift(operator);
        return source;
    }

}
