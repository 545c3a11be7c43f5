/*
 * Clears a view's pressed state when run from a delayed post.
 */
package app.model;

import android.view.View;

final class UnpressTask implements Runnable {
	private final View view;

	@Override
	public final void run() {
		view.setPressed(false);
	}

	public UnpressTask(final View view) {
		this.view = view;
	}
}
