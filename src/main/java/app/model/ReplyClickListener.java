/*
 * Click listener that calls copyText on the FeedItemView for the ChatMessage reply captured at
 * construction, passing the clicked view.
 */
package app.model;

import android.view.View;

final class ReplyClickListener
    implements android.view.View.OnClickListener
{

    public ReplyClickListener(FeedItemView feeditemview, ChatMessage chatmessage) {
        owner = feeditemview;
        reply = chatmessage;
    }

    public final void onClick(View view) {
        owner.copyText(reply, view);
    }

    private final FeedItemView owner;
    private final ChatMessage reply;
}
