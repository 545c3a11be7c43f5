/*
 * Click listener that hands each click and its view to HomeMenuView.onClickB for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerB
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerB(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickB(this.homeMenu, view);
    }
}
