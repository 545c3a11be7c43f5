/*
 * Stateless predicate that maps an EventType2 to Boolean true only when it is SUCCESS; the other
 * interface method delegates to apply, and a shared INSTANCE is provided.
 */
package app.model;

final class SuccessStatusFilter implements dWL {
    public static final SuccessStatusFilter INSTANCE = new SuccessStatusFilter();

    @Override
    public final Object apply(Object status) {
       return Boolean.valueOf(((EventType2)status) == EventType2.SUCCESS);
    }

    public SuccessStatusFilter() {}

    @Override
    public final Object ˋᶥ(Object status) {
       return apply(status);
    }
 }
