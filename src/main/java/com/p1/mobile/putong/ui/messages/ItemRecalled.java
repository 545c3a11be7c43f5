/*
 * Shows a recalled message as one line of text formatted from the comment, and keeps the comment
 * for getMessage.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import app.model.DateUtils2;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import app.model.Comment;

public class ItemRecalled extends FrameLayout implements MessageHolder {

    public ItemRecalled(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemRecalled(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRecalled(Context context) {
        super(context);
    }

    private Comment message;

    /**
     * The text view is looked up by id on every bind rather than cached.
     */
    public void bind(Comment comment) {
        this.message = comment;
        ((TextView) findViewById(R.id.text)).setText(DateUtils2.format(comment));
    }

    @Override
    public Comment getMessage() {
        return message;
    }
}
