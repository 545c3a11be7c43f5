/*
 * Click listener that hands each click and its view to HomeMenuView.onClickD for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerD
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerD(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickD(this.homeMenu, view);
    }
}
