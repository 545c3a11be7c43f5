package app.model;

import android.view.MotionEvent;
import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Touches on the chats menu item.
 */
public final class ChatsMenuItemTouchListener implements View.OnTouchListener {
    private final MainAct act;

    public ChatsMenuItemTouchListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return MainAct.onChatsTouch(act, view, event);
    }
}
