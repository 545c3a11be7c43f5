/*
 * Sends each click to RadioCardLayout.access$9000, which runs the callback and then logs a
 * photo-click event.
 */
package app.model;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {

	private final VoidCallback2 callback;

	public PhotoClickListener(final VoidCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(final View v) {
		RadioCardLayout.access$9000(this.callback, v);
	}

}
