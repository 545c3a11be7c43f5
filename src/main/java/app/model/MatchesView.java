package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation page's match list: one row per match, by the matched user's name; a tap on a row
 * hands the user's id to onOpenConversation. showData takes the unread count and the matches.
 */
public class MatchesView extends RecyclerView {

    /** Set when the list stands in the navigation page rather than in the old main screen. */
    public boolean inNavigation;
    public Receiver onOpenConversation;
    /** The number of unread messages, as last shown. */
    public int unreadCount;
    private final List<Conversation> matches = new ArrayList<>();

    public MatchesView(Context context) {
        this(context, null);
    }

    public MatchesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MatchAdapter());
    }

    /** Fetches the conversations again; the match stream brings the new list. */
    public final void loadMatches() {
        PutongApp.session.cardManager.refreshConversations().subscribe(loaded -> { }, e -> { });
    }

    public final void showData(Pair3 data) {
        unreadCount = (Integer) data.first;
        ResultHolder<Conversation> result = (ResultHolder<Conversation>) data.second;
        matches.clear();
        if (result != null && result.items != null) {
            matches.addAll(result.items);
        }
        getAdapter().notifyDataSetChanged();
    }

    /** The interface settings changed: the list is loaded again. */
    public final void applySettings(SettingsEvent event) {
        loadMatches();
    }

    private final class MatchAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setPadding(DisplayUtils.dp16, DisplayUtils.dp8, DisplayUtils.dp16, DisplayUtils.dp8);
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Conversation match = matches.get(position);
            UserProfile7 user = PutongApp.session.get(match.otherUser);
            ((TextView) holder.itemView).setText(user == null || user.name == null ? "" : user.name);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOpenConversation != null) {
                        onOpenConversation.call(match.otherUser);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
