package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * Lists the matches whose text fits the query typed in the conversations search bar. Embedded
 * when it sits inside another page's container instead of its own screen.
 */
public class MatchSearchView extends LinearLayout {
    public boolean embedded;
    public String lastQuery;
    public final Adapter adapter = new Adapter();

    public MatchSearchView(Context context) {
        this(context, null);
    }

    public MatchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Filters the current matches with the query. A result that arrives after a newer query was
     * typed is dropped, so the list always shows the last query's matches.
     */
    public final void search(final String query, final Func2<Match, String, Boolean> filter,
            final Action1<List<Match>> callback) {
        lastQuery = query;
        PutongApp.instance.matchService.matches().first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultHolder<Match>>() {
                    @Override
                    public void call(ResultHolder<Match> holder) {
                        if (!query.equals(lastQuery)) {
                            return;
                        }
                        List<Match> found = new ArrayList<>();
                        for (Match match : holder.items) {
                            if (filter.call(match, query)) {
                                found.add(match);
                            }
                        }
                        adapter.setData(found.size(), found, false);
                        callback.call(found);
                    }
                }, IgnoreErrorAction.INSTANCE);
    }

    /**
     * One row per found match.
     */
    public static final class Adapter extends BaseAdapter {
        private final List<Object> items = new ArrayList<>();
        public int total;
        public boolean hasMore;

        public final void setData(int total, List<?> items, boolean hasMore) {
            this.total = total;
            this.hasMore = hasMore;
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            Object item = items.get(position);
            row.setText(item instanceof Match ? ((Match) item).id : String.valueOf(item));
            return row;
        }
    }
}
