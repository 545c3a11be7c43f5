package app.model;

import android.view.View;

/**
 * Passes only the very view given here, compared by identity, not by equals.
 */
final class SameViewFilter implements MapFunc {
    private final View view;

    public SameViewFilter(View view) {
        this.view = view;
    }

    @Override
    public final Object call(Object view) {
        return Boolean.valueOf((View) view == SameViewFilter.this.view);
    }
}
