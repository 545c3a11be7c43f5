/*
 * Filter predicate that is true only for the very View instance it holds, compared by reference.
 */
package app.model;

import android.view.View;

final class SameViewPredicate
    implements Func1 {
    public SameViewPredicate(View view) {
        this.view = view;
    }

    @Override
    public final Object call(Object other) {
        return ((View) other == view);
    }

    private final View view;
}
