package app.model;

import app.model.dWB;

/**
 * Holds no state, so the one shared instance serves every subscription.
 */
final class BannerErrorIgnorer implements dWB {
	public static final BannerErrorIgnorer instance = new BannerErrorIgnorer();

	public BannerErrorIgnorer() {
	}

	// errors of the banner feed are ignored
	@Override
	public final void call(Object error) {
	}
}
