package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The quick-chat button of the conversations tab. While a quick chat is being searched for it is
 * searching; showAnimViewCount is how many of its animated views play.
 */
public class QuickChatButton extends FrameLayout {
    private boolean searching;
    private int showAnimViewCount = 1;

    public QuickChatButton(Context context) {
        super(context);
    }

    public QuickChatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isSearching() {
        return searching;
    }

    public final void setSearching(boolean searching) {
        this.searching = searching;
        refreshDrawableState();
    }

    public final int getShowAnimViewCount() {
        return showAnimViewCount;
    }

    public final void setShowAnimViewCount(int count) {
        this.showAnimViewCount = count;
    }
}
