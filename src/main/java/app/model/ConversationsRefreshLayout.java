package app.model;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The conversations list of the messages page under a pull-to-refresh: the match header on top,
 * then the session's conversations, newest first. Pulling reloads them from the servers. The same
 * layout serves the search results: search shows the conversations whose user's name contains the
 * query.
 */
public class ConversationsRefreshLayout extends SwipeRefreshLayout {

    public final ListView listView;
    /** The list scrolls inside this layout; it is the list itself. */
    public final ListView scrollView;
    public MatchListHeaderView header;
    public MatchListHeaderView headerView;
    /** Where the refresh spinner comes to rest, below its start. */
    public int endOffset;

    private final ConversationsAdapter adapter = new ConversationsAdapter();
    private Subscription subscription;
    private String lastQuery;
    private VoidCallback2 lastOnEmpty;
    private VoidCallback2 lastOnFound;
    private boolean resubscribe;

    public ConversationsRefreshLayout(Context context) {
        this(context, null);
    }

    public ConversationsRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        scrollView = listView;
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        endOffset = getProgressViewEndOffset();
    }

    public final int getStartOffset() {
        return getProgressViewStartOffset();
    }

    /** Sets up the conversations page: the header, the list, and pull to refresh. */
    public final void init() {
        if (header == null) {
            header = new MatchListHeaderView(getContext());
            headerView = header;
            listView.addHeaderView(header, null, false);
        }
        listView.setAdapter(adapter);
        setOnRefreshListener(new ReloadListener(this));
        observe(null, null, null);
    }

    /**
     * Shows the conversations matching the query. onEmpty runs when none matches, onFound when
     * some do.
     */
    public final void search(String query, VoidCallback2 onEmpty, VoidCallback2 onFound) {
        if (listView.getAdapter() == null) {
            listView.setAdapter(adapter);
        }
        setVisibility(View.VISIBLE);
        observe(query, onEmpty, onFound);
    }

    private void observe(String query, VoidCallback2 onEmpty, VoidCallback2 onFound) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        lastQuery = query;
        lastOnEmpty = onEmpty;
        lastOnFound = onFound;
        subscription = PutongApp.userSession.conversations.getConversations()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListUpdate(this, query, onEmpty, onFound), ListUpdate.IGNORE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resubscribe) {
            resubscribe = false;
            observe(lastQuery, lastOnEmpty, lastOnFound);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
            resubscribe = true;
        }
        super.onDetachedFromWindow();
    }

    final void reload() {
        PutongApp.userSession.conversations.refreshConversations()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StopRefreshing(this), new StopRefreshing(this));
    }

    final void show(List<Conversation> all, String query, VoidCallback2 onEmpty, VoidCallback2 onFound) {
        List<Conversation> shown = new ArrayList<>();
        for (Conversation conversation : all) {
            if (TextUtils.isEmpty(query) || nameOf(conversation).contains(query)) {
                shown.add(conversation);
            }
        }
        adapter.items = shown;
        adapter.notifyDataSetChanged();
        if (shown.isEmpty()) {
            if (onEmpty != null) {
                onEmpty.call();
            }
        } else if (onFound != null) {
            onFound.call();
        }
    }

    // ---- what the compiler-made callbacks reach

    /** The refresh spinner shown or hidden. */
    static void applyBoolean(ConversationsRefreshLayout layout, Boolean refreshing) {
        layout.setRefreshing(refreshing != null && refreshing);
    }

    static void loadWithCallbacks(ConversationsRefreshLayout layout, String query, VoidCallback2 onEmpty,
            VoidCallback2 onFound) {
        layout.search(query, onEmpty, onFound);
    }

    static void refreshOwner(ConversationsRefreshLayout layout) {
        layout.reload();
    }

    /** A failed load ends the spinner; the error is reported, not shown. */
    static void access$18700(ConversationsRefreshLayout layout, Throwable error) {
        layout.setRefreshing(false);
        PutongApp.instance.reportError(error);
    }

    /** Pull to refresh ends: the spinner stops. */
    static void access$10800(ConversationsRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    /** Pull to refresh starts a reload of the conversations. */
    static void access$19700(ConversationsRefreshLayout layout) {
        layout.reload();
    }

    /** A finished reload stops the spinner, whatever its result. */
    static void access$11500(ConversationsRefreshLayout layout, Result result) {
        layout.setRefreshing(false);
    }

    /** A (conversations, query, callbacks) value shown in the list. */
    static void access$15100(ConversationsRefreshLayout layout, Triple value) {
        Pair3 callbacks = (Pair3) value.third;
        layout.show((List<Conversation>) value.first, (String) value.second,
                callbacks == null ? null : (VoidCallback2) callbacks.first,
                callbacks == null ? null : (VoidCallback2) callbacks.second);
    }

    /** A (query, conversations) search shown, with its callbacks for none found and some found. */
    static void access$20000(ConversationsRefreshLayout layout, Pair3 search, VoidCallback2 onEmpty, VoidCallback2 onFound) {
        layout.show((List<Conversation>) search.second, (String) search.first, onEmpty, onFound);
    }

    /** The list's size, counting the header row once it was added. */
    static Integer combineSizes(Integer count, ResultHolder holder, Object header) {
        return sizeOf(holder) + (header != null ? 1 : 0);
    }

    static Boolean flagOf(Boolean refreshing) {
        return refreshing != null && refreshing;
    }

    static Boolean validityOf(Boolean refreshing) {
        return refreshing == null || !refreshing;
    }

    static Integer sizeOf(ResultHolder holder) {
        return holder.items == null ? 0 : holder.items.size();
    }

    static String nameOf(Conversation conversation) {
        UserProfile7 user = conversation.otherUser == null ? null
                : PutongApp.userSession.findUser(conversation.otherUser);
        if (user != null && user.name != null) {
            return user.name;
        }
        return conversation.otherUser == null ? "" : conversation.otherUser;
    }

    static final class ConversationsAdapter extends BaseAdapter {
        List<Conversation> items = new ArrayList<>();

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Conversation getItem(int position) {
            return items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            if (convertView == null) {
                int padding = DisplayUtils.dp8 * 2;
                row.setPadding(padding, padding, padding, padding);
                row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
            }
            Conversation conversation = items.get(position);
            String name = nameOf(conversation);
            // Unread messages are counted after the name, e.g. "Anna (2)".
            row.setText(conversation.unreadMessages > 0 ? name + " (" + conversation.unreadMessages + ")" : name);
            return row;
        }
    }

    static final class ListUpdate implements Action1<List<Conversation>> {
        static final Action1<Throwable> IGNORE = new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                PutongApp.instance.reportError(error);
            }
        };

        private final ConversationsRefreshLayout layout;
        private final String query;
        private final VoidCallback2 onEmpty;
        private final VoidCallback2 onFound;

        ListUpdate(ConversationsRefreshLayout layout, String query, VoidCallback2 onEmpty, VoidCallback2 onFound) {
            this.layout = layout;
            this.query = query;
            this.onEmpty = onEmpty;
            this.onFound = onFound;
        }

        @Override
        public final void call(List<Conversation> list) {
            layout.show(list, query, onEmpty, onFound);
        }
    }

    static final class ReloadListener implements OnRefreshListener {
        private final ConversationsRefreshLayout layout;

        ReloadListener(ConversationsRefreshLayout layout) {
            this.layout = layout;
        }

        @Override
        public final void onRefresh() {
            layout.reload();
        }
    }

    /** Ends the spinner when the reload is done or has failed. */
    @SuppressWarnings("rawtypes")
    static final class StopRefreshing implements Action1 {
        private final ConversationsRefreshLayout layout;

        StopRefreshing(ConversationsRefreshLayout layout) {
            this.layout = layout;
        }

        @Override
        public final void call(Object result) {
            layout.setRefreshing(false);
        }
    }

            static String access$20100(Conversation conversation) {
                        return nameOf(conversation);
            }
}
