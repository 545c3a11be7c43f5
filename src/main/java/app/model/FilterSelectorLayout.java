/*
 * A filter picker panel: a dismiss button, an intensity seek bar and a horizontal filter list,
 * found by child position at inflation. Cell clicks pass through a throttled action into
 * selectFilter. That method updates selectedIndex and selectedFilter, has the adapter rebind the
 * old and new cells, and reports a change to onItemClickCallback. Seek bar events go through
 * IntensitySeekListener to the two intensity callbacks, and setFilterData replaces the list that
 * the adapter reads directly.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜选择面板
 */
public class FilterSelectorLayout extends LinearLayout {

    /**
     * Looks up the name, icon and selection indicator by id in the filter_cell layout, so that
     * layout must contain all three ids.
     */
    static final class FilterViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView nameView;
        ZoomLayout iconView;
        View selectedIndicator;

        public FilterViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = (TextView) itemView.findViewById(R.id.filter_name);
            this.iconView = (ZoomLayout) itemView.findViewById(R.id.filter_icon);
            this.selectedIndicator = itemView.findViewById(R.id.selected_indicator);
        }

    }

    /**
     * 关闭按钮
     */
    public View dismissButton;
    /**
     * 滤镜强度seekbar
     */
    public SeekBar intensitySeekBar;
    /**
     * 滤镜列表
     */
    public CenteringRecyclerView filterList;
    /**
     * Layout adapter
     */
    public RecyclerView.Adapter<FilterViewHolder> adapter;
    /**
     * 当前选中的索引
     */
    public int selectedIndex;
    /**
     * 当前选中的滤镜
     */
    public MMPresetFilter selectedFilter;
    /**
     * 滤镜数据
     */
    List<MMPresetFilter> filters = new ArrayList<>();

    /**
     * Given the new position only when selectFilter moves the selection, not on a reselect or an
     * out-of-range position.
     */
    private Action1<Integer> onItemClickCallback;
    /**
     * 滤镜强度变化的回调
     */
    Action1<Float> intensityChangedCallback;
    /**
     * 滤镜强度选择完毕的回调
     */
    Action2<MMPresetFilter, Integer> intensityChooseCallback;
    /**
     * 点击关闭按钮的回调
     */
    VoidCallback2 dismissListener;
    /**
     * 滤镜item点击选择回调
     */
    Action1<Integer> itemSelectCallback;

    public FilterSelectorLayout(Context context) {
        this(context, null);
    }

    public FilterSelectorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterSelectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: 0 dismiss button, 1 seek bar, 2 filter list.
        this.dismissButton = this.getChildAt(0);
        this.intensitySeekBar = (SeekBar) this.getChildAt(1);
        this.filterList = (CenteringRecyclerView) this.getChildAt(2);
        this.dismissButton.setOnClickListener(new FilterDismissClickListener(this));
        // The range is 0 to 100, starting at 50, which IntensitySeekListener maps to 0.0 to 1.0;
        // progress is set before the listener is attached, so the initial 50 fires no callback.
        this.intensitySeekBar.setMax(100);
        this.intensitySeekBar.setProgress(50);
        this.intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.filterList.setLayoutManager(layoutManager);
        this.adapter = new FilterListAdapter(this);
        this.filterList.setAdapter(this.adapter);

        FilterSelectListener selectListener = new FilterSelectListener(this);
        // Item clicks reach selectFilter only through the action that SystemUtil.ThrottleGate
        // builds from the select listener with 300, not through the listener itself.
        this.itemSelectCallback = new SystemUtil.ThrottleGate<>(300, selectListener).throttled;
    }

    /**
     * 选择滤镜
     */
    public final void selectFilter(int position) {
        // The seek bar is hidden first, so an out-of-range position leaves it hidden and changes
        // nothing else.
        ViewUtils.setVisible(this.intensitySeekBar, false);
        if (position >= 0 && position < filters.size()) {
            // The seek bar is shown unless position 0 has a non-empty icon path: position 0 with
            // an empty path shows it, and position 3 always shows it.
            ViewUtils.setVisible(this.intensitySeekBar, position != 0 || TextUtils.isEmpty(filters.get(position).getIconPath()));
            // Reselecting the current position fires no callback but still records selectedFilter.
            if (this.selectedIndex == position) {
                this.selectedFilter = filters.get(position);
                return;
            }
            // selectedIndex starts at 0, so a first call with 0 never gets here; the index is
            // updated before both notifications so the rebinds see the new highlight.
            int lastSelected = this.selectedIndex;
            this.selectedIndex = position;
            this.selectedFilter = filters.get(this.selectedIndex);
            this.adapter.notifyItemChanged(lastSelected);
            this.adapter.notifyItemChanged(this.selectedIndex);
            if (this.onItemClickCallback != null) {
                this.onItemClickCallback.call(position);
            }
        }
    }

    public void setFilterData(final List<MMPresetFilter> filterData) {
        // Stores the given list itself and rebinds every cell; selectedIndex and selectedFilter
        // stay as they were.
        this.filters = filterData;
        this.adapter.notifyDataSetChanged();
    }

    public void setOnItemClickCallback(final Action1<Integer> listener) {
        this.onItemClickCallback = listener;
    }

    public void setMenuDismissListener(final VoidCallback2 listener) {
        this.dismissListener = listener;
    }

    public void setIntensityChangedCallback(Action1<Float> intensityChangeCallback) {
        this.intensityChangedCallback = intensityChangeCallback;
    }

    public void setIntensityChooseCallback(Action2<MMPresetFilter, Integer> intensityChooseCallback) {
        this.intensityChooseCallback = intensityChooseCallback;
    }
}
