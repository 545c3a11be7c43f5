/*
 * A ViewPager that keeps its page transformer and runs it again after every layout, not only
 * during scrolls. A listener records the latest scroll state in a public field.
 */
package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageTransformerPager extends ViewPager {
	private PageTransformer pageTransformer;
	/** The pager's scroll state (SCROLL_STATE_IDLE, _DRAGGING or _SETTLING), kept as it changes. */
	public int scrollState;

	public PageTransformerPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				scrollState = state;
			}
		});
	}

	@Override
	public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
		super.setPageTransformer(reverseDrawingOrder, transformer);
		// Stored after the superclass call so that onLayout can reuse it.
		pageTransformer = transformer;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (pageTransformer != null) {
			final int scrollX = getScrollX();
			final int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = getChildAt(i);
				final LayoutParams lp = (LayoutParams) child.getLayoutParams();
				// Decor views are not pages, so they are not transformed.
				if (lp.isDecor) {
					continue;
				}

				// The position is the child's left edge relative to the scroll, divided by the
				// inner width. At scroll 0 with a 1000 px inner width, a page one width to the
				// right gives 1000 / 1000 = 1, and the current page gives 0.
				final int page = (child.getLeft() - scrollX);
				pageTransformer.transformPage(child, ((float) page) / (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()));
			}
		}
	}

}
