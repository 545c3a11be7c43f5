/*
 * Rx filter that passes only the exact View instance given at construction, comparing by reference
 * rather than equals.
 */
package app.model;

import android.view.View;
import rx.functions.Func1;

final class SameViewFilter implements Func1 {
    private final View view;

    public SameViewFilter(View view) {
        this.view = view;
    }

    @Override
    public final Object call(Object view) {
        return Boolean.valueOf((View) view == SameViewFilter.this.view);
    }
}
