/*
 * Binds the selector's filter list to a horizontal RecyclerView. Filters and selectedIndex are
 * read from the selector on each bind, so notifications from selectFilter and setFilterData
 * repaint with current data. Each cell shows the filter's icon and name, is highlighted when its
 * position equals selectedIndex, and gets a click listener that feeds the selector's throttled
 * item callback.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;

final class FilterListAdapter extends RecyclerView.Adapter {

    final FilterSelectorLayout selector;

    FilterListAdapter(final FilterSelectorLayout selector) {
        this.selector = selector;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FilterSelectorLayout.FilterViewHolder viewHolder = (FilterSelectorLayout.FilterViewHolder) holder;
        MMPresetFilter filter = this.selector.filters.get(position);
        // A null entry skips binding entirely, including the click listener and margins.
        if (filter != null) {
            if (position == this.selector.selectedIndex) {
                viewHolder.nameView.setTextColor(Color.parseColor("#ff3a00"));
                viewHolder.selectedIndicator.setVisibility(View.VISIBLE);
                viewHolder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                viewHolder.nameView.setTextColor(Color.parseColor("#383e46"));
                viewHolder.selectedIndicator.setVisibility(View.GONE);
                viewHolder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (filter.isIconLocal) {
                PutongApp.ImageLoader.loadLocal(viewHolder.iconView, "file://" + filter.getIconPath());
            } else {
                PutongApp.ImageLoader.load(viewHolder.iconView, filter.getIconPath());
            }
            viewHolder.nameView.setText(filter.getName());
            viewHolder.itemView.setOnClickListener(new FilterItemClickListener(this, viewHolder));

            int itemCount = getItemCount();
            // Only the first and last cells get an 8dp outer margin, padding the list ends; with a
            // single item, position 0 of 1 is both first and last and gets both margins.
            ViewUtils.setMarginLeft(viewHolder.itemView, DisplayUtils.dpToPx(position == 0 ? 8.0f : 0.0f));
            ViewUtils.setMarginRight(viewHolder.itemView, DisplayUtils.dpToPx(position == itemCount - 1 ? 8.0f : 0.0f));
        }
    }

    @Override
    public final int getItemCount() {
        return this.selector.filters.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_cell, parent, false);
        return new FilterSelectorLayout.FilterViewHolder(view);
    }

}
