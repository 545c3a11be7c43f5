package com.p1.mobile.putong.ui.messages;

import app.model.Comment;

/**
 * A chat row that shows one message and hands it back.
 */
public interface MessageHolder {

    void bind(Comment comment);

    Comment getMessage();
}
