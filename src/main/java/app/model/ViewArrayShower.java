/*
 * Action bound to one TabBarView that passes each received View array to TabBarView.showViews.
 */
package app.model;

import android.view.View;

final class ViewArrayShower implements Action1 {
    private final TabBarView owner;

    @Override
    public final void call(Object views) {
        TabBarView.showViews(this.owner, (View[]) views);
    }

    public ViewArrayShower(TabBarView owner) {
        this.owner = owner;
    }
}
