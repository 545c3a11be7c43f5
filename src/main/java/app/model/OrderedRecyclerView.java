/*
 * A RecyclerView that tracks one dragged child and, below API 21, installs ChildOrderCallback so
 * that this child draws above its siblings. The dragged view and its cached index are shared with
 * the callback through package fields.
 */
package app.model;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class OrderedRecyclerView extends RecyclerView {
	public OrderedRecyclerView(Context context) {
		super(context);
	}

	public OrderedRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OrderedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Scrolls the list so the item at position shows. */
	public final void ꞌॱ(int position) {
		scrollToPosition(position);
	}

	private ChildDrawingOrderCallback drawingOrderCallback;
	public final void updateDrawingOrder() {
		// On API 21 and up, no drawing order callback is installed here.
		if (Build.VERSION.SDK_INT < 21) {
			if (drawingOrderCallback == null) {
				drawingOrderCallback = new ChildOrderCallback(this);
			}
			setChildDrawingOrderCallback(drawingOrderCallback);
		}
	}

	int draggedIndex;
	View draggedView;
	public final void setDraggedView(View view) {
		// A value of -1 makes the callback look up the index again on its next draw.
		draggedIndex = -1;
		if (draggedView != view) {
			draggedView = null;
			setChildDrawingOrderCallback(null);
			draggedView = view;
		}
		// Passing null keeps the callback installed, but it then returns the default order.
		updateDrawingOrder();
		invalidate();
	}

}
