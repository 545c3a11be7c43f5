/*
 * Receives a boxed number, narrows it with intValue and asks the owning FilterSelectorView to
 * select the filter at that index.
 */
package app.model;

final class IntValueCallback implements Action1 {
    private final FilterSelectorView owner;

    @Override
    public final void call(Object value) {
        int index = ((Number) value).intValue();
        this.owner.selectFilter(index);
    }

    public IntValueCallback(FilterSelectorView owner) {
        this.owner = owner;
    }
}
