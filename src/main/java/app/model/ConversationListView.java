package app.model;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One tab of the conversations page under a pull-to-refresh: the matches with no message yet
 * (matchList true) or the chats (false). matchList is read by init, so it is set before.
 */
public class ConversationListView extends SwipeRefreshLayout {

    public final ListView listView;
    public boolean matchList;
    /** Whether this list shows search results rather than a tab's conversations. */
    public boolean searchable;

    private final ConversationsRefreshLayout.ConversationsAdapter adapter =
            new ConversationsRefreshLayout.ConversationsAdapter();
    private Subscription subscription;
    /** Subscribes again to what the list last showed, when it is attached once more. */
    private Runnable resubscribe;

    public ConversationListView(Context context) {
        this(context, null);
    }

    public ConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fills the list from the session's conversations of this tab; pulling reloads them. */
    public final void init() {
        listView.setAdapter(adapter);
        setOnRefreshListener(this::reload);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        resubscribe = this::init;
        ConversationRepository repository = PutongApp.userSession.conversations;
        subscription = (matchList ? repository.matchConversations() : repository.chatConversations())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> PutongApp.instance.reportError(error));
    }

    /**
     * Shows the session's conversations whose other user's name holds the query; the conversations
     * found, or the error, then go to the callbacks.
     */
    public final void search(String query, rx.functions.Action1<? super List<Conversation>> onResult,
            rx.functions.Action1<Throwable> onError) {
        if (listView.getAdapter() == null) {
            listView.setAdapter(adapter);
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        resubscribe = () -> search(query, onResult, onError);
        subscription = PutongApp.userSession.conversations.getConversations()
                .map(all -> {
                    List<Conversation> found = new ArrayList<>();
                    for (Conversation conversation : all) {
                        if (ConversationsRefreshLayout.nameOf(conversation).contains(query)) {
                            found.add(conversation);
                        }
                    }
                    return found;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    show(found);
                    onResult.call(found);
                }, onError);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (subscription == null && resubscribe != null) {
            resubscribe.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }

    final void show(List<Conversation> conversations) {
        adapter.items = conversations;
        adapter.notifyDataSetChanged();
    }

    final void reload() {
        PutongApp.userSession.conversations.refreshConversations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> setRefreshing(false), error -> setRefreshing(false));
    }
}
