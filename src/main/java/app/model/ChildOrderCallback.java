/*
 * Supplies a RecyclerView drawing order that draws the dragged child last, so it appears on top,
 * and caches that child's index in the recycler's draggedIndex field.
 */
package app.model;

import android.support.v7.widget.RecyclerView;

final class ChildOrderCallback implements RecyclerView.ChildDrawingOrderCallback {
	private final OrderedRecyclerView recycler;

	public ChildOrderCallback(OrderedRecyclerView recycler) {
		this.recycler = recycler;
	}

	// Draws the dragged child last, shifting the children after it down by one
	@Override
	public final int onGetChildDrawingOrder(final int childCount, final int i) {
		if (recycler.draggedView != null) {
			int dragIndex = recycler.draggedIndex;
			if (dragIndex == -1) {
				dragIndex = recycler.indexOfChild(recycler.draggedView);
				recycler.draggedIndex = dragIndex;
			}
			// Say there are 5 children and the dragged one is at index 1. Then draw positions 0 to
			// 4 map to children 0, 2, 3, 4, 1. A dragged view that is not a child leaves the order
			// unchanged.
			if (dragIndex < childCount && dragIndex != -1)
				if (i == childCount - 1) {
					return dragIndex;
				}
			else if (i >= dragIndex) {
				return i + 1;
			}
		}
		return i;
	}
}
