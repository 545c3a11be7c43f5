/*
 * Hands each click, with the Frag given at construction, to SeeCardView.access$10800.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Frag;

public final class FragClickListener implements View.OnClickListener {

	private final Frag fragment;

	public FragClickListener(final Frag fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		SeeCardView.access$10800(this.fragment, v);
	}

}
