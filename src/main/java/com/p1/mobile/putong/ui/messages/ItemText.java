/*
 * Shows a text message and offers one menu item, labelled from a string resource, that copies the
 * shown text to the clipboard. ItemQuestion also uses this view for question text through
 * setTextValue.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;

import app.model.UiHandler;
import app.model.CollectionUtil;
import app.model.Comment;
import app.model.Pair3;

import java.util.List;

import v.VText;

public class ItemText extends VText implements MessageRow {

    public ItemText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemText(Context context) {
        super(context);
    }

    @Override
    public void bind(Comment comment) {
        setTextValue(comment.value);
    }

    void setTextValue(String textToDisplay) {
        setText(textToDisplay);
    }

    @Override
    public void setup(int mediaCount, boolean shouldHideBadge, MessageCallback callback) {
    }

    /**
     * Copies whatever is displayed when called, which may be question text rather than a comment's
     * value.
     */
    final void copyText() {
        UiHandler.copyToClipboard(getText().toString());
    }

    @Override
    public List getMenuItems() {
        // A one-item list pairing a label with the Runnable to run.
        return CollectionUtil.listOf(new Pair3[]{CollectionUtil.<String, Runnable>pair(getContext()
                .getString(2131230756), this::copyText)});
    }
}
