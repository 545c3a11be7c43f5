/*
 * Click listener that hands each click and its view to HomeMenuView.onClickI for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerI
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerI(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickI(this.homeMenu, view);
    }
}
