/*
 * Forwards each click to RadioCardLayout.access$10500, which runs the stored callback and nothing
 * more.
 */
package app.model;

import android.view.View;

final class CallbackClickListener implements View.OnClickListener {

	private final VoidCallback2 callback;

	public CallbackClickListener(final VoidCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(final View v) {
		RadioCardLayout.access$10500(this.callback, v);
	}

}
