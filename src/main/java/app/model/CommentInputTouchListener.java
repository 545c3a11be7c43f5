/*
 * Routes touches on the view to onTouchHide, which always returns false, so the touch is never
 * consumed here.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class CommentInputTouchListener
    implements android.view.View.OnTouchListener
{

    public CommentInputTouchListener(CommentInputView commentinputview) {
        owner = commentinputview;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        return owner.onTouchHide(view, motionevent);
    }

    private final CommentInputView owner;
}
