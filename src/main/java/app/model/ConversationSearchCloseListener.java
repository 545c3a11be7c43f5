package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Closes the conversation search as the menu closes.
 */
public final class ConversationSearchCloseListener implements SlidingMenu.OnCloseListener {
    private final MainAct act;

    public ConversationSearchCloseListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClose() {
        MainAct.closeConversationSearch(act);
    }
}
