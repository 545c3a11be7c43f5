/*
 * Success handler for a posted comment. It clears the input, shows an icon toast with the
 * reply-success text, then runs the optional callback.
 */
package app.model;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;

final class CommentInputSuccessHandler
    implements dWB
{

    public CommentInputSuccessHandler(CommentInputView commentinputview, VoidCallback2 voidcallback2) {
        owner = commentinputview;
        callback = voidcallback2;
    }

    public final void call(Object obj) {
        CommentInputView commentinputview = owner;
        VoidCallback2 voidcallback2 = callback;
        commentinputview.inputField.setText(null);
        ToastUtil.showIconToast(((Act)commentinputview.getContext()).getString(R.string.MomentComment_reply_success), ((Act)commentinputview.getContext()).getResources().getDrawable(R.drawable.ic_round_add_circle_outline_white_24px));
        // The callback can be null, because the two-argument setCommentListener passes null.
        if(voidcallback2 != null)
            voidcallback2.call();
    }

    private final VoidCallback2 callback;
    private final CommentInputView owner;
}
