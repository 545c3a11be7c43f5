/*
 * Shows a seek bar above a horizontal list of preset filters and tracks which filter is selected.
 * onFinishInflate takes the bar and the RecyclerView by child position, sets the bar to 50 of 100,
 * and wires in a FilterSeekListener plus a FilterAdapter. The adapter binds each filter's icon and
 * name and highlights selectedIndex. selectFilter moves the highlight, records selectedFilter,
 * toggles the bar and notifies the item-click callback. setFilterData swaps the list and refreshes
 * the adapter.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectorView extends LinearLayout {

    public SeekBar intensitySeekBar;

    public RecyclerView recyclerView;
    /**
     * The adapter reads this field on every call, so it follows the list set by setFilterData.
     */
    private List<MMPresetFilter> filters = new ArrayList<>();

    Action1<Float> intensityChangedCallback;
    Action1<Integer> debouncedCallback;
    Action2<MMPresetFilter, Integer> intensityChooseCallback;


    public FilterSelectorView(Context context) {
        this(context, null);
    }

    public FilterSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The seek bar must be child 0 and the RecyclerView child 1, or these casts throw.
        intensitySeekBar = (SeekBar) getChildAt(0);
        recyclerView = (RecyclerView) getChildAt(1);

        intensitySeekBar.setMax(100);
        intensitySeekBar.setProgress(50);

        FilterSeekListener listener = new FilterSeekListener(this);

        intensitySeekBar.setOnSeekBarChangeListener(listener);
        LinearLayoutManager linearLayout =
                new LinearLayoutManager(getContext());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayout);

        ViewRecycleAdapter adapter = new FilterAdapter();
        recyclerView.setAdapter(adapter);
        // selectFilter and setFilterData use adapter without a null check, so they need this
        // inflation step to have run.
        this.adapter = adapter;
        // 选择回调按 300 毫秒节流
        IntValueCallback callback = new IntValueCallback(this);
        SystemUtil.ThrottleGate throttledCallback = new SystemUtil.ThrottleGate(300, callback);
        this.debouncedCallback = throttledCallback.throttled;
    }

    final class FilterAdapter extends ViewRecycleAdapter {
        final FilterSelectorView selector = FilterSelectorView.this;

        private FilterAdapter() {}

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return inflater.inflate(R.layout.filter_item, parent, false);
        }

        @Override
        public final int getCount() {
            return filters.size();
        }

        @Override
        public final Object getItem(int position) {
            return filters.get(position);
        }

        @Override
        public final void bindItemView(View view, Object filter, int viewType, int position) {
            // Reads by position rather than using the passed item. A null entry leaves the
            // recycled row as it was last bound.
            MMPresetFilter item = filters.get(position);
            if (item != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                ZoomLayout flSurpression = (ZoomLayout) view.findViewById(R.id.fl_surpression);
                View vSelected = view.findViewById(R.id.v_selected);


                // The selected row gets the bold accent colour and the marker, and other rows
                // revert. Rows are recycled, so both branches are needed.
                if (position == selectedIndex) {
                    tvName.setTextColor(Color.parseColor("#ff3a00"));
                    vSelected.setVisibility(VISIBLE);
                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tvName.setTextColor(Color.parseColor("#383e46"));
                    vSelected.setVisibility(GONE);
                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                if(item.isIconLocal){
                    ImageLoader.DEFAULT.loadFile(flSurpression, "file://" + item.getIconPath());
                }else{
                    ImageLoader.DEFAULT.load(flSurpression, item.getIconPath());
                }
                tvName.setText(item.getName());
                view.setOnClickListener(new PositionClickListener(this,position));
                // Only the first and last rows get an 8 dp outer margin, and a single row gets
                // both.
                ViewUtils.setLeftMargin(view, DisplayUtils.dpToPx(position == 0 ? 8.0F : 0.0F));
                ViewUtils.setRightMargin(view, DisplayUtils.dpToPx(position == (filters.size() - 1) ? 8.0F : 0.0F));
            }
        }
    }

    /**
     * Starts at 0, so the first row is highlighted before any selectFilter call, while
     * selectedFilter stays null until then.
     */
    private int selectedIndex;
    private Action1<Integer> itemClickCallback;
    public MMPresetFilter selectedFilter;
    private ViewRecycleAdapter adapter;

    public final void selectFilter(int index) {
        // The bar is disabled first, so an out-of-range index leaves it disabled and changes
        // nothing else.
        ViewUtils.setEnabled(this.intensitySeekBar, false);
        if (index < 0 || index >= this.filters.size()) {
            return;
        }
        // The bar is enabled unless this is index 0 with a non-empty icon path, so index 0 without
        // an icon path, or any other index, enables it.
        ViewUtils.setEnabled(this.intensitySeekBar, index != 0 || TextUtils.isEmpty(this.filters.get(index).getIconPath()));

        // Reselecting the current index fires no callback but still records selectedFilter.
        if (this.selectedIndex == index) {
            this.selectedFilter = this.filters.get(index);
            return;
        }
        // The old index is kept so that both the old and the new row are rebound.
        int i = this.selectedIndex;
        this.selectedIndex = index;
        this.selectedFilter = this.filters.get(this.selectedIndex);
        this.adapter.notifyItemChanged(i);
        this.adapter.notifyItemChanged(this.selectedIndex);
        if (this.itemClickCallback != null) {
            this.itemClickCallback.call(index);
        }
    }
    public void setFilterData(List<MMPresetFilter> filterData){
        // The list is stored as given, not copied, and selectedIndex is not reset.
        this.filters = filterData;
        this.adapter.notifyDataSetChanged();
    }

    public void setOnItemClickCallback(Action1<Integer> action1){
        this.itemClickCallback = action1;
    }

    public void setIntensityChangedCallback(Action1<Float> intensityChangedCallback) {
        this.intensityChangedCallback = intensityChangedCallback;
    }

    public void setIntensityChooseCallback(Action2<MMPresetFilter, Integer> callback){
        this.intensityChooseCallback = callback;
    }
}
