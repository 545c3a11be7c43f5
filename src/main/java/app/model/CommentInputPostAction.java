/*
 * A deferred comment post that captures the view, the two id strings, the text and the callback. A
 * confirmation dialog can then run postComment later with exactly the arguments seen at click
 * time.
 */
package app.model;

final class CommentInputPostAction
    implements VoidCallback2
{

    public CommentInputPostAction(CommentInputView commentinputview, String s, String s1, String s2, VoidCallback2 voidcallback2) {
        owner = commentinputview;
        keyword = s;
        target = s1;
        text = s2;
        callback = voidcallback2;
    }

    public final void call() {
        owner.postComment(keyword, target, text, callback);
    }

    private final VoidCallback2 callback;
    private final CommentInputView owner;
    private final String keyword;
    private final String target;
    private final String text;
}
