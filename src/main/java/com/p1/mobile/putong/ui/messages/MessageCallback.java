package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.List;

import app.model.Comment;
import app.model.Dialog2;
import app.model.Pair3;
import v.SubscriptionHost;

/**
 * A chat row: the bubble around one message's content view (a {@link MessageRow}). It sets up and
 * binds the content, and a long press offers the content's menu items.
 */
public class MessageCallback extends FrameLayout implements View.OnLongClickListener {

    protected MessageRow content;

    public MessageCallback(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MessageCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageCallback(Context context) {
        super(context);
    }

    public MessagesAct getMessagesAct() {
        return (MessagesAct) getContext();
    }

    public void setupRow(int flags, ListView listView, int position, boolean atStart) {
        content = findContent(this);
        if (content != null) {
            content.setup(flags, atStart, this);
        }
        setOnLongClickListener(this);
    }

    public void bindRow(SubscriptionHost tracker, Comment comment, Comment previous) {
        if (content != null) {
            content.bind(comment);
        }
    }

    /**
     * Shows the content's menu; an entry runs its Runnable. Without items nothing shows.
     */
    @Override
    public boolean onLongClick(View v) {
        final List items = content == null ? null : content.getMenuItems();
        if (items == null || items.isEmpty()) {
            return false;
        }
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(((Pair3) items.get(i)).first);
        }
        new Dialog2.Builder(getContext()).items(java.util.Arrays.asList(titles))
                .itemsCallback((dialog, view, which, text) -> ((Runnable) ((Pair3) items.get(which)).second).run())
                .show();
        return true;
    }

    /**
     * The row that holds a content view: its nearest MessageCallback ancestor.
     */
    public static MessageCallback findParentRow(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof MessageCallback)) {
            parent = parent.getParent();
        }
        return (MessageCallback) parent;
    }

    /**
     * A long-click listener for a content view that opens its row's menu.
     */
    public static View.OnLongClickListener createLongClickListener(View contentView) {
        return v -> findParentRow(contentView).onLongClick(v);
    }

    static MessageRow findContent(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MessageRow) {
                return (MessageRow) child;
            }
            if (child instanceof ViewGroup) {
                MessageRow row = findContent((ViewGroup) child);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
