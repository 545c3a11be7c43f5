/*
 * Shows a row of overlapping avatars that ends in a total count, drawn over the arc background
 * from ArcBackgroundLayout. onFinishInflate binds the title, list and count children by index and
 * calls init(false), so the background geometry exists before drawing. GridAdapter lists one
 * avatar view per item plus one trailing view that holds the total. It inflates through the
 * activity field, which must be set before the adapter creates views.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

import java.util.List;

public class GridCardLayout extends ArcBackgroundLayout {
    Act activity;
    public OrderedRecyclerView gridButton;
    public EmoticonTextView countView;
    public EmoticonTextView titleView;

    public GridCardLayout(Context context) {
        super(context);
    }

    public GridCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only indices 0, 3 and 4 are cast here; children 1 and 2 stay unbound.
        this.titleView = (EmoticonTextView) ((ViewGroup) this).getChildAt(0);
        this.gridButton = (OrderedRecyclerView) ((ViewGroup) this).getChildAt(3);
        this.countView = (EmoticonTextView) ((ViewGroup) this).getChildAt(4);
        init(false);
    }

    final class GridAdapter extends ViewRecycleAdapter {
        private int total;
        private List<RankData.RankItem> items;

        public GridAdapter(List<RankData.RankItem> items, int total) {
            this.total = total;
            this.items = items;
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return LayoutInflater.from(GridCardLayout.this.activity).inflate(2131427673, parent, false);
            }
            return LayoutInflater.from(GridCardLayout.this.activity).inflate(2131427674, parent, false);
        }

        @Override
        public final void bindItemView(View view, Object obj, int viewType, int position) {
            RankData.RankItem item = (RankData.RankItem) obj;
            if (viewType == 0) {
                ZoomLayout avatar = (ZoomLayout) view.findViewById(2131296417);
                // A null avatarSource falls back to a bundled resource image.
                if (item.avatarSource != null) {
                    PutongApp.imageLoader.loadWithPriority(avatar, item.avatarSource, true);
                } else {
                    PutongApp.imageLoader.loadResourceImage(avatar, 2131233604, true);
                }
            } else {
                ((EmoticonTextView) view.findViewById(2131299041)).setText(String.valueOf(this.total));
            }
            // Items after the first overlap their predecessor.
            if (position > 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                lp.leftMargin = -DisplayUtils.dp12;
                view.setLayoutParams(lp);
            }
        }

        @Override
        public final Object getItem(int position) {
            // The trailing count position equals items.size(), so it gets null here; the type-1
            // branch of bindItemView never reads the item.
            if (position >= this.items.size()) {
                return null;
            }
            return this.items.get(position);
        }

        @Override
        public final int getItemViewType(int position) {
            // Only the last position is type 1. With 3 items getCount is 4: positions 0 to 2 are
            // avatars and 3 is the total.
            return position != (getCount() + -1) ? 0 : 1;
        }

        @Override
        public final int getCount() {
            // One more than the item count for the total view, so an empty list still shows that
            // view alone.
            return this.items.size() + 1;
        }
    }
}
