/*
 * Turns a click on a filter cell into a call of the selector's itemSelectCallback with the
 * holder's adapter position, read at click time so it reflects moves made since binding.
 */
package app.model;

import android.view.View;

final class FilterItemClickListener implements View.OnClickListener {

        private final FilterSelectorLayout.FilterViewHolder holder;
        private final FilterListAdapter parentAdapter;

        @Override
        public final void onClick(final View view) {
            parentAdapter.selector.itemSelectCallback.call(this.holder.getAdapterPosition());
        }

        public FilterItemClickListener(final FilterListAdapter parentAdapter,
                                       final FilterSelectorLayout.FilterViewHolder holder) {
            this.parentAdapter = parentAdapter;
            this.holder = holder;
        }

    }
