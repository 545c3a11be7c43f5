/*
 * Action bound to one TabBarView that passes each received View array to TabBarView.hideViews.
 */
package app.model;

import android.view.View;

final class ViewArrayHider implements Action1 {
    private final TabBarView owner;

    @Override
    public final void call(Object views) {
        TabBarView.hideViews(this.owner, (View[]) views);
    }

    public ViewArrayHider(TabBarView owner) {
        this.owner = owner;
    }
}
