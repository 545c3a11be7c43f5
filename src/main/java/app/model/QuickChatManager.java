package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Puts the quick-chat button in the place of its stub and keeps it shown. One manager serves
 * every conversations tab (instance); callback is the tab's, which is told of the button made and
 * builds the hint shown over root.
 */
public final class QuickChatManager {
    public static QuickChatManager instance;

    public interface Callback {
        View quickChatgetView(String text);

        void onButtonCreated(QuickChatButton chatView);
    }

    public Callback callback;
    public QuickChatButton button;
    public ViewGroup root;

    /** A stub already replaced (by an earlier tab) is left alone; its button stays in use. */
    public final void init(ViewStub stub, ViewGroup root) {
        this.root = root;
        ViewGroup parent = stub == null ? null : (ViewGroup) stub.getParent();
        if (parent == null) {
            return;
        }
        QuickChatButton chatView = new QuickChatButton(stub.getContext());
        int index = parent.indexOfChild(stub);
        ViewGroup.LayoutParams params = stub.getLayoutParams();
        parent.removeViewInLayout(stub);
        parent.addView(chatView, index, params);
        this.button = chatView;
        if (callback != null) {
            callback.onButtonCreated(chatView);
        }
    }

    /** Shows the button again and redraws its state. */
    public final void refreshButton() {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            button.refreshDrawableState();
        }
    }
}
