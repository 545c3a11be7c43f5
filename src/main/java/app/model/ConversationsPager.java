package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the conversations page: its match-list and chat-list tabs.
 */
public class ConversationsPager extends ViewPager {
    public ConversationsPager(Context context) {
        super(context);
    }

    public ConversationsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
