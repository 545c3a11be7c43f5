/*
 * Predicate that passes an EventType2 only when it is one of the eight kinds KIND_A through
 * KIND_H; any other value, including null, fails.
 */
package app.model;

final class StatusFilter implements Func1 {
    public static final StatusFilter instance = new StatusFilter();

    @Override
    public final Object call(Object value) {
        EventType2 type = (EventType2) value;
        return type == EventType2.KIND_A || type == EventType2.KIND_B || type == EventType2.KIND_C || type == EventType2.KIND_D ||
                type == EventType2.KIND_E || type == EventType2.KIND_F || type == EventType2.KIND_G || type == EventType2.KIND_H;
    }

    public StatusFilter() {
    }
}
