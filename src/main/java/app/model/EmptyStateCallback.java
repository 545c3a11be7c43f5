package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * The action of the conversations tab's empty state: it takes the user back to the chat list.
 */
public final class EmptyStateCallback implements Runnable {
    private final ConversationsTabFrag frag;

    public EmptyStateCallback(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        if (frag.viewPager != null) {
            frag.viewPager.setCurrentItem(1);
        }
    }
}
