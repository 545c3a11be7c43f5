package app.model;

import app.model.dWB;

/**
 * Holds no state, so the one shared instance serves every subscription.
 */
final class MomentsErrorIgnorer implements dWB {
	public static final MomentsErrorIgnorer instance = new MomentsErrorIgnorer();

	public MomentsErrorIgnorer() {
	}

	// errors of the moments feed are ignored
	@Override
	public final void call(Object error) {
	}
}
