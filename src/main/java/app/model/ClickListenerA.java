/*
 * Click listener that hands each click and its view to HomeMenuView.onClickA for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerA
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerA(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickA(this.homeMenu, view);
    }
}
