/*
 * Passes each click and its view to RedPacketRadioView.access$15100, together with the
 * RedPacketRadioView given at construction.
 */
package app.model;

import android.view.View;

final class ForwardingClickListener implements View.OnClickListener {

	private final RedPacketRadioView photoController;

	public ForwardingClickListener(final RedPacketRadioView photoController) {
		this.photoController = photoController;
	}

	@Override
	public final void onClick(final View v) {
		RedPacketRadioView.access$15100(this.photoController, v);
	}

}
