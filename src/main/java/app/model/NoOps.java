package app.model;

/**
 * The do-nothing callback, for the places a stream must be given one: it serves as an onNext
 * (Action1) and as an onCompleted (Action0), and ignores what it gets.
 */
public final class NoOps {

    private static final EmptyAction<Object> EMPTY = new EmptyAction<>();

    private NoOps() {
    }

    public static final class EmptyAction<T> implements rx.functions.Action0, rx.functions.Action1<T> {

        EmptyAction() {
        }

        @Override
        public final void call() {
        }

        @Override
        public final void call(T value) {
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> EmptyAction<T> empty() {
        return (EmptyAction<T>) EMPTY;
    }

    public static <T> EmptyAction<T> action() {
        return empty();
    }
}
