package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Closes the conversation search as the menu closes.
 */
public final class ctT implements VoidCallback2 {
    private final MainAct act;

    public ctT(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.closeConversationSearch(act);
    }
}
