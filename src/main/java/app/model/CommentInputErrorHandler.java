/*
 * Failure handler for posting a comment. It shows the reply-failure toast unless the error is a
 * MomentNotFoundException whose isHandled() is true, in which case it stays silent.
 */
package app.model;
import com.p1.mobile.putong.R;


final class CommentInputErrorHandler
    implements dWB
{

    public CommentInputErrorHandler() {
    }

    public final void call(Object obj) {
        obj = (Throwable)obj;
        if(!(obj instanceof ErrorCodes.MomentErrors.MomentNotFoundException) || !((ErrorCodes.MomentErrors.MomentNotFoundException)obj).isHandled())
            ToastUtil.showToast(R.string.Moment_reply_fail);
    }

    public static final CommentInputErrorHandler INSTANCE = new CommentInputErrorHandler();

}
