/*
 * Click listener that hands each click and its view to HomeMenuView.onClickK for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerK
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerK(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickK(this.homeMenu, view);
    }
}
