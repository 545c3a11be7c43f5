/*
 * Detaches LinearLayout children whose positions are not in a selection and files each one into
 * one of two lists. A child goes to items when its position is within the host's item count or the
 * host allows scrapping, and to scrapViews otherwise. takeFirst pops from the front of a list, and
 * clearAll empties both lists.
 */
package app.model;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public final class ViewRecycler {

	private RecyclerHost host;
    List<View> items;
	List<View> scrapViews;

    public ViewRecycler(RecyclerHost host) {
        this.host = host;
    }

    public final int detachChildren(LinearLayout layout, int firstPosition, IntSet selection) {
        int bottomPosition = firstPosition;
		int currentPosition = firstPosition;
		// currentPosition advances every pass, but i advances only for a kept child, because
		// removeViewAt shifts later children into slot i. Example: for positions 5, 6 and 7 with 6
		// selected, child 5 is removed at i=0, child 6 is kept, and child 7 is removed at i=1, so
		// the method returns 6.
		for (int i = 0; i < layout.getChildCount(); currentPosition++) {
			if (!selection.contains(currentPosition)) {
				final View view = layout.getChildAt(i);
				final int count = this.host.itemCounter.getItemCount();
				if ((currentPosition >= 0 && currentPosition < count) || this.host.canScrap()) {
					List<View> list = items;
					if (list == null) {
						list = new LinkedList<>();
					}
					list.add(view);

					items = list;
				} else {
					List<View> list = scrapViews;
					if (list == null) {
						list = new LinkedList<>();
					}
					list.add(view);

					scrapViews = list;
				}
				layout.removeViewAt(i);

				// Removing the first child moves the returned position on by one.
				if (i == 0) {
					bottomPosition++;
				}
				continue;
			}
			i++;
		}
		return bottomPosition;
	}

	public final void clearAll() {
		if (this.items != null) {
			this.items.clear();
		}
		if (this.scrapViews != null) {
			this.scrapViews.clear();
		}
	}

	/**
	 * Returns null for a null or empty list, so callers must check the result.
	 */
	static View takeFirst(List<View> list) {
		if ((list != null) && (list.size() > 0)) {
			View v = list.get(0);
			list.remove(0);
			return v;
		}
		return null;
	}
}
