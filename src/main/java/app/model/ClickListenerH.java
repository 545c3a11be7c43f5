/*
 * Click listener that hands each click and its view to HomeMenuView.onClickH for the captured
 * menu.
 */
package app.model;

import android.view.View;

final class ClickListenerH
implements View.OnClickListener {
    private final HomeMenuView homeMenu;

    public ClickListenerH(HomeMenuView homeMenuView) {
        this.homeMenu = homeMenuView;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onClickH(this.homeMenu, view);
    }
}
