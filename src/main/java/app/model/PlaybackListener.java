/*
 * Callback pair for a show event and a hide event, both without arguments.
 */
package app.model;

public interface PlaybackListener {
	void onShow();

	void onHide();
}
