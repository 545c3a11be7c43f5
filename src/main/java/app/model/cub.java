package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the chats menu item.
 */
public final class cub implements View.OnClickListener {
    private final MainAct act;

    public cub(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onChatsClick(act, view);
    }
}
