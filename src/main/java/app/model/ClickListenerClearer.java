/*
 * Shared, stateless Action1 that removes the click listener from whatever View it is given.
 */
package app.model;

import android.view.View;

final class ClickListenerClearer implements Action1 {
    public static final ClickListenerClearer CLEAR_CLICK = new ClickListenerClearer();

    @Override
    public final void call(Object target) {
        ((View) target).setOnClickListener(null);
    }
}
