package com.p1.mobile.putong.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Conversation;
import app.model.ListAdapterBase;
import rx.Observable;
import v.SubscriptionHost;

/**
 * The rows of the conversations page: with a count, a placeholder row first (the count picks its
 * text), then a row for each conversation. A row's loads end when the list recycles it or the
 * screen ends.
 */
public final class ConversationsAdapter extends ListAdapterBase<Conversation> implements SubscriptionHost {
    private static final int PLACEHOLDER = 0;
    private static final int CONVERSATION = 1;

    private final ConversationsPage page;
    private int count;
    private List<Conversation> conversations = new ArrayList<>();

    public ConversationsAdapter(ConversationsPage page) {
        this.page = page;
    }

    public void setData(int count, List<Conversation> conversations) {
        this.count = count;
        this.conversations = conversations == null ? new ArrayList<Conversation>() : conversations;
        notifyDataSetChanged();
    }

    private int placeholders() {
        return count > 0 ? 1 : 0;
    }

    @Override
    public int getCount() {
        return placeholders() + conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return position < placeholders() ? Integer.valueOf(count) : conversations.get(position - placeholders());
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < placeholders() ? PLACEHOLDER : CONVERSATION;
    }

    @Override
    public View createItemView(ViewGroup parent, int type) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.conversations_item, parent, false);
    }

    @Override
    public void bindAlbumView(View view, Object item, int type, int position) {
        if (type == PLACEHOLDER) {
            ((ConversationView) view).showPlaceholder(count);
        } else {
            ((ConversationView) view).bind(this, (Conversation) item);
        }
    }

    /** A row's stream, until the row is recycled or the screen ends. */
    @Override
    public <T> Observable<T> bind(Observable<T> source) {
        return bindToLifecycle(page.getMainActivity(), source);
    }
}
