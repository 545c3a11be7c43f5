/*
 * Adapts the throttled item callback to selectFilter by unwrapping its Number argument to an int
 * position.
 */
package app.model;

final class FilterSelectListener implements Action1 {

    private final FilterSelectorLayout selector;

    public FilterSelectListener(final FilterSelectorLayout selector) {
        this.selector = selector;
    }

    @Override
    public final void call(final Object o) {
        this.selector.selectFilter(((Number) o).intValue());
    }

}
