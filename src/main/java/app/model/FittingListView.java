/*
 * Measures a list of rows 48 dp tall so that, when not all of them fit, the height is cut to leave
 * one row only partly in view. Empty lists, and lists whose rows all fit, measure normally.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public final class FittingListView extends BaseListView {
	public FittingListView(Context context) {
		super(context);
	}

	public FittingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FittingListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getAdapter() == null || getAdapter().getCount() <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		int desiredHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
		// Number of whole 48 dp rows the inner height holds. For example, 200 dp of space gives 4
		// rows with 8 dp left over.
		int count = desiredHeight / DisplayUtils.dpToPx(48);
		if (count >= getAdapter().getCount()) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// The height drops by 30 dp only when at least 36 dp is left over and at least two
			// rows don't fit. The padding is added back afterwards.
			int remainder = desiredHeight % DisplayUtils.dpToPx(48);
			// Cut the height so a partly visible row hints that the list scrolls
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
					(count < getAdapter().getCount() - 1 && remainder >= DisplayUtils.dpToPx(36)
							? desiredHeight - DisplayUtils.dpToPx(30)
							: desiredHeight)
							+ getPaddingBottom()
							+ getPaddingTop(),
					MeasureSpec.getMode(heightMeasureSpec)));
		}
	}
}
