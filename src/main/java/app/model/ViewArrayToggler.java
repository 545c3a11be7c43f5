/*
 * Action bound to one TabBarView that passes each received View array to TabBarView.toggleViews.
 */
package app.model;

import android.view.View;

final class ViewArrayToggler implements Action1 {
    private final TabBarView owner;

    @Override
    public final void call(Object views) {
        TabBarView.toggleViews(this.owner, (View[]) views);
    }

    public ViewArrayToggler(TabBarView owner) {
        this.owner = owner;
    }
}
