package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Closes the conversation search as the menu closes.
 */
public final class ctT implements SlidingMenu.OnCloseListener {
    private final MainAct act;

    public ctT(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClose() {
        MainAct.closeConversationSearch(act);
    }
}
