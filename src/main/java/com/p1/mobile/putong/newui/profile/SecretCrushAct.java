/*
 * Translucent activity whose content is a single SecretCrushFragNew placed in
 * android.R.id.content. On back, an expanded search view in that fragment is cleared and
 * collapsed; otherwise the default back behavior runs.
 */
package com.p1.mobile.putong.newui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragNew;

public class SecretCrushAct extends PutongAct {

	@Override
	public final boolean isTranslucent() {
		return true;
	}

	@Override
	public final View setupFragment(LayoutInflater inflater, ViewGroup group) {
		// Adding only when the container is empty avoids a second fragment when the activity is
		// recreated and the fragment manager restores the old one.
		if (this.getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
			SecretCrushFragNew fragment = new SecretCrushFragNew();
			this.getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment).commit();
			// Running pending transactions attaches the fragment right away, so later
			// findFragmentById calls, as in onBackPressed, can see it.
			this.getSupportFragmentManager().executePendingTransactions();
		}

		return null;

	}

	@Override
	public void onBackPressed() {
		// The cast requires the fragment in content to be a SecretCrushFragNew. When its search
		// view is expanded, back clears the query, collapses the view and is consumed.
		if (((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView != null
				&& !((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView
				.isIconified()) {
			((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView
					.setQuery("", true);
			((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView
					.setIconified(true);
		} else {
			super.onBackPressed();
		}
	}


}
