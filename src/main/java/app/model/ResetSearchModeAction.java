package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * On destroy of the conversations page: clears the shared search-mode flag.
 */
public final class ResetSearchModeAction implements VoidCallback2 {
    public static final ResetSearchModeAction instance = new ResetSearchModeAction();

    private ResetSearchModeAction() {
    }

    @Override
    public final void call() {
        NewConversationsFrag.resetSearchMode();
    }
}
