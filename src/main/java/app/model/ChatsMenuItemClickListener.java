package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the chats menu item.
 */
public final class ChatsMenuItemClickListener implements View.OnClickListener {
    private final MainAct act;

    public ChatsMenuItemClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onChatsClick(act, view);
    }
}
