/*
 * Click listener created for one adapter position. A click passes that fixed position to the
 * selector's debouncedCallback, which is looked up through the adapter's selector field when the
 * click happens.
 */
package app.model;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
    private final FilterSelectorView.FilterAdapter owner;
    private final int position;

    @Override
    public final void onClick(View view) {
        this.owner.selector.debouncedCallback.call(this.position);
    }

    public PositionClickListener(FilterSelectorView.FilterAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
