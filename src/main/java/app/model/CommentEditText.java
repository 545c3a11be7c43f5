package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The comment input of the all-comments page. */
public class CommentEditText extends EditText {

    public CommentEditText(Context context) {
        super(context);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
