/*
 * Click listener that hands each click and its view to HomeMenuView.onClickC for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerC
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerC(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickC(this.homeMenu, view);
    }
}
