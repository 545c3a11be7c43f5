/*
 * Dialog that shows its content as a top sheet: every setContentView variant wraps the given view
 * or layout in a newly inflated CoordinatorLayout, places it in a content frame driven by
 * TopSheetBehavior, and wires a close button. The sheet callback dismisses the dialog when the
 * behaviour reports state 5, and dismiss empties the content frame before closing, so a
 * setContentView call must come before dismiss. The window fills the screen and has no title bar.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.p1.mobile.putong.newui.mediapicker.TopSheetBehavior;

public final class TopSheetDialog extends AppCompatDialog {
	FrameLayout contentFrame;
	private TopSheetBehavior<FrameLayout> behavior;
	/**
	 * One callback object is installed on the behaviour created by each wrapContent call.
	 */
	private TopSheetBehavior.SheetCallback sheetCallback = new TopSheetBehavior.SheetCallback() {
		@Override
		public final void onStateChanged(View sheet, int newState) {
			if(newState == 5) {
				TopSheetDialog.this.dismiss();
			}

		}
	};

	public TopSheetDialog(Context context) {
		// Feature 1 is Window.FEATURE_NO_TITLE, requested in the constructor before any content is
		// set, as window features require.
		super(context, resolveTheme(context));
		this.supportRequestWindowFeature(1);
	}

	@Override
	public final void setContentView(int layoutResId) {
		super.setContentView(this.wrapContent(layoutResId, (View)null, (ViewGroup.LayoutParams)null));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
		// -1 is MATCH_PARENT, so the window spans the full width and height that the sheet layout
		// needs.
		window.setLayout(-1, -1);
	}

	@Override
	public final void setContentView(View view) {
		super.setContentView(this.wrapContent(0, view, (ViewGroup.LayoutParams)null));
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(this.wrapContent(0, view, params));
	}

	private View wrapContent(int layoutResId, View view, ViewGroup.LayoutParams params) {
		CoordinatorLayout layout = (CoordinatorLayout)View.inflate(this.getContext(), 2131428228, (ViewGroup)null);
		// A layout is inflated only when no view is given and the id is non-zero; it is inflated
		// against the wrapper for its layout params but not attached to it.
		if(layoutResId != 0 && view == null) {
			view = this.getLayoutInflater().inflate(layoutResId, layout, false);
		}

		// contentFrame and behavior are replaced on every call, so dismiss only clears the frame
		// from the latest wrapper.
		this.contentFrame = (FrameLayout)layout.findViewById(2131296936);
		this.behavior = TopSheetBehavior.from(this.contentFrame);
		this.behavior.callback = this.sheetCallback;
		if(params == null) {
			this.contentFrame.addView(view);
		} else {
			this.contentFrame.addView(view, params);
		}

		// This check is always true, so the close view is always wired, and its click cancels the
		// dialog only while it is showing.
		if(shouldShowCloseButton()) {
			layout.findViewById(2131299027).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					if(TopSheetDialog.this.isShowing()) {
						TopSheetDialog.this.cancel();
					}

				}
			});
		}

		return layout;
	}

	@Override
	public final void dismiss() {
		// Throws NullPointerException if no setContentView call has set contentFrame yet.
		this.contentFrame.removeAllViews();
		super.dismiss();
	}

	@Override
	public final void show() {
		super.show();
	}

	private static boolean shouldShowCloseButton() {
		return true;
	}

	private static int resolveTheme(Context context) {
		TypedValue value = new TypedValue();
		// Uses the resource id from the theme attribute when the theme defines it, otherwise a
		// fixed fallback style.
		return context.getTheme().resolveAttribute(2130968681, value, true)?value.resourceId:2131755371;
	}
}
