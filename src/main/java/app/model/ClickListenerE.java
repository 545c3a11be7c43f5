/*
 * Click listener that hands each click and its view to HomeMenuView.onClickE for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerE
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerE(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickE(this.homeMenu, view);
    }
}
