/*
 * Takes a loaded UserProfile and passes it, with the FeedItemView and the ChatMessage reply
 * captured at construction, to FeedItemView.onUserLoaded.
 */
package app.model;

final class ReplyCallHandler
    implements dWB
{

    public ReplyCallHandler(FeedItemView feeditemview, ChatMessage chatmessage) {
        owner = feeditemview;
        reply = chatmessage;
    }

    public final void call(Object obj) {
        FeedItemView.onUserLoaded(owner, reply, (UserProfile)obj);
    }

    private final FeedItemView owner;
    private final ChatMessage reply;
}
