package app.model;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * One page of the gift screen's record pager: a header row with the page's label, its figure and
 * the button that opens the full record list, then the grid of gift records, then a footer line.
 * Tapping a record selects it (onSelect); on the received page it likes the sender back (onLike).
 */
public class GiftRecordView extends LinearLayout {

    public LinearLayout groupContainer;
    public EmoticonTextView nameText;
    public EmoticonTextView valueText;
    public EmoticonTextView countText;
    public OrderedRecyclerView recyclerView;
    public EmoticonTextView footerText;
    public RecordAdapter adapter;
    public Action1<GiftRecord3> onSelect;
    public Action1<GiftRecord3> onLike;

    public GiftRecordView(Context context) {
        super(context);
    }

    public GiftRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fields are bound by child position: child 0 is the header row holding the label, the figure
     * and the button; child 1 the list; child 2 the footer line.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        groupContainer = (LinearLayout) getChildAt(0);
        nameText = (EmoticonTextView) groupContainer.getChildAt(0);
        valueText = (EmoticonTextView) groupContainer.getChildAt(1);
        countText = (EmoticonTextView) groupContainer.getChildAt(2);
        recyclerView = (OrderedRecyclerView) getChildAt(1);
        footerText = (EmoticonTextView) getChildAt(2);
    }

    /** Shows a count as the page's figure; Locale.US keeps the digits ASCII. */
    public final void showValue(long value) {
        valueText.setText(String.format(Locale.US, "%d", value));
    }

    /** The flower's stats of a gift info pair (gift list, flower state); null when it has none. */
    public static GiftStats fromPair(Pair3 pair) {
        FlowerState state = (FlowerState) pair.second;
        return state == null ? null : state.flower;
    }

    /** Each record takes one column; anything past the records takes the full row. */
    public static final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GiftRecordView view;
        private final GridLayoutManager layoutManager;

        public SpanLookup(GiftRecordView view, GridLayoutManager layoutManager) {
            this.view = view;
            this.layoutManager = layoutManager;
        }

        @Override
        public int getSpanSize(int position) {
            RecordAdapter adapter = view.adapter;
            return adapter != null && position < adapter.items.size() ? 1 : layoutManager.getSpanCount();
        }
    }

    /** The records of one page, each shown as its gift's name and count. */
    public final class RecordAdapter extends ViewRecycleAdapter<GiftRecord3> {
        public final List<GiftRecord3> items = new ArrayList<>();
        private final Act act;
        private final ShareState state;

        public RecordAdapter(Act act, ShareState state) {
            this.act = act;
            this.state = state;
        }

        public final void setItems(List<GiftRecord3> records) {
            items.clear();
            if (records != null) {
                items.addAll(records);
            }
            notifyDataSetChanged();
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final GiftRecord3 getItem(int position) {
            return items.get(position);
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            return new EmoticonTextView(act);
        }

        @Override
        public final void bindItemView(View view, final GiftRecord3 record, int viewType, int position) {
            ((EmoticonTextView) view).setText(String.format(Locale.US, "%s x%d", record.name == null ? "" : record.name, record.total));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Action1<GiftRecord3> action = state == ShareState.received_pending ? onLike : onSelect;
                    if (action != null) {
                        action.call(record);
                    }
                }
            });
        }
    }
}
