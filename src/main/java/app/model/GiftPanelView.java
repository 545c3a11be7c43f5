/*
 * Gift panel layout: a header with an icon, a count label and a title, then a grid list of gifts
 * and an empty-state view. The views are bound by child position after inflation. GiftAdapter
 * turns GiftRecordHolder entries into GiftItemView cells and adds one extra full-width row after a
 * non-empty list.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

public class GiftPanelView extends RelativeLayout {

    public LinearLayout contentLayout;
    public EmoticonTextView iconView;
    public EmoticonTextView countLabel;
    public EmoticonTextView titleView;
    public OrderedRecyclerView listView;
    public EmoticonTextView emptyView;

    public GiftPanelView(Context context) {
        super(context);
    }

    public GiftPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GiftPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expected tree: child 0 is the content layout, and its child 1 holds the icon, the count
        // and the title in that order; child 1 is the list; child 2 is the empty view. Changing
        // the layout order breaks these casts.
        contentLayout = (LinearLayout) ((ViewGroup) this).getChildAt(0);
        iconView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(0);
        countLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(1);
        titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(2);
        listView = (OrderedRecyclerView) ((ViewGroup) this).getChildAt(1);
        emptyView = (EmoticonTextView) ((ViewGroup) this).getChildAt(2);
    }

    /**
     * View type 0 is a gift cell and type 1 is the trailing extra row.
     */
    public final class GiftAdapter extends ViewRecycleAdapter {
        List<GiftRecordHolder> items;

        private GiftAdapter() {
            // Starts empty; GiftListCallback replaces the contents.
            this.items = CollectionUtils.arrayListOf(new GiftRecordHolder[0]);
        }

        /** The compiler's accessor for the private constructor: its argument is unused. */
        public GiftAdapter(Object unused) {
            this();
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            // Type 1 and type 0 inflate different layouts, and type 0 must inflate a GiftItemView
            // for bindItemView's cast to work.
            if (viewType == 1) {
                return LayoutInflater.from((Act) GiftPanelView.this.getContext()).inflate(2131427546, parent, false);
            } else {
                return LayoutInflater.from((Act) GiftPanelView.this.getContext()).inflate(2131427547, parent, false);
            }
        }

        @Override
        public final int getCount() {
            int size = this.items.size();
            // A non-empty list gets one extra row after the gifts, so 3 gifts give a count of 4,
            // and an empty list gives 0.
            return size + (size == 0 ? 0 : 1);
        }

        @Override
        public final int getItemViewType(int position) {
            // With no gifts every position reports type 1.
            if (CollectionUtils.isNullOrEmpty(this.items)) {
                return 1;
            }
            // Only the position just past the last gift is type 1; for 3 gifts that is position 3.
            return position == this.items.size() ? 1 : 0;
        }

        @Override
        public final void bindItemView(View view, Object item, int viewType, int position) {
            GiftRecordHolder holder = (GiftRecordHolder) item;
            // Only gift cells are bound, since the extra row has no data.
            if (viewType == 0) {
                GiftItemView giftItemView = (GiftItemView) view;
                // An empty image URL clears the avatar's controller so a recycled cell does not
                // keep the previous gift's picture.
                if (TextUtils.isEmpty(holder.giftItem.url)) {
                    ImageLoader.clearController(giftItemView.avatarView);
                } else {
                    PutongApp.imageLoader.loadImage(giftItemView.avatarView, holder.giftItem.url);
                }
                LocalizedName name = holder.giftItem.localName;
                // Any locale code starting with "zh" gets the zhCn name, and every other locale
                // falls back to enUs.
                String localizedName = ApiClient2.getLocaleCode().startsWith("zh") ? name.zhCn : name.enUs;
                giftItemView.titleText.setText(localizedName);
                // Shows the remaining count as, for example, "x5".
                giftItemView.countView.setText("x" + holder.giftStats.remaining);
                // The formatted purchase price is followed by a string resource.
                giftItemView.priceText.setText(DateUtils2.formatPrice(holder.giftItem.purchasePrice) + PutongApp.context.getString(2131691188));
            }
        }

        @Override
        public final Object getItem(int position) {
            // The extra row has no backing record, so null is returned for it.
            return getItemViewType(position) == 0 ? this.items.get(position) : null;
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }
    }
}
