package app.model;

import rx.Notification;

/**
 * One signal of a stream as a value: a next value (value), an error (jWJ) or the end. FN, FM and
 * FK tell which it is; FL tells an error that carries its throwable. ॱʹ makes a next signal and
 * FO the end; from turns RxJava's Notification (what materialize() emits) into one.
 */
public final class dWf<T> {

    public final Notification.Kind kind;
    public final T value;
    public final Throwable jWJ;

    private static final dWf<Object> COMPLETED = new dWf<>(Notification.Kind.OnCompleted, null, null);

    private dWf(Notification.Kind kind, T value, Throwable error) {
        this.kind = kind;
        this.value = value;
        this.jWJ = error;
    }

    /** A next signal with the value. */
    public static <T> dWf<T> ॱʹ(T value) {
        return new dWf<>(Notification.Kind.OnNext, value, null);
    }

    /** The end of the stream. */
    @SuppressWarnings("unchecked")
    public static <T> dWf<T> FO() {
        return (dWf<T>) COMPLETED;
    }

    /** An error signal. */
    public static <T> dWf<T> error(Throwable error) {
        return new dWf<>(Notification.Kind.OnError, null, error);
    }

    public static <T> dWf<T> from(Notification<T> notification) {
        switch (notification.getKind()) {
            case OnNext:
                return ॱʹ(notification.getValue());
            case OnError:
                return error(notification.getThrowable());
            default:
                return FO();
        }
    }

    /** Whether this is a next value. */
    public final boolean FN() {
        return kind == Notification.Kind.OnNext;
    }

    /** Whether this is an error. */
    public final boolean FM() {
        return kind == Notification.Kind.OnError;
    }

    /** Whether this is the end of the stream. */
    public final boolean FK() {
        return kind == Notification.Kind.OnCompleted;
    }

    /** Whether this is an error with its throwable. */
    public final boolean FL() {
        return FM() && jWJ != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof dWf)) {
            return false;
        }
        dWf<?> other = (dWf<?>) obj;
        return kind == other.kind && BaseMessage.equals2(value, other.value) && BaseMessage.equals2(jWJ, other.jWJ);
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode();
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result * 31 + (jWJ != null ? jWJ.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "dWf[" + kind + (FN() ? " " + value : FM() ? " " + jWJ : "") + "]";
    }
}
