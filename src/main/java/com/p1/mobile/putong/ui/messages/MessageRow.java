package com.p1.mobile.putong.ui.messages;

import java.util.List;

import app.model.Comment;

/**
 * The content of one chat row (text, images, audio, ...), held inside a {@link MessageCallback}.
 */
public interface MessageRow {

    void bind(Comment comment);

    /**
     * Called once when the row is set up, before any bind.
     */
    void setup(int flags, boolean atStart, MessageCallback row);

    /**
     * The long-press menu: pairs of a title and the Runnable that the entry runs, or null for none.
     */
    List getMenuItems();
}
