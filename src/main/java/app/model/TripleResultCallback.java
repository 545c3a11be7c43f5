package app.model;

import app.model.ThreeValueCallback;

/**
 * Adapts the three-argument ThreeValueCallback callback to handleGrant. Arguments must arrive as String, String,
 * GrantType, in that order.
 */
final class TripleResultCallback implements ThreeValueCallback {
	private final BindingManager owner;
	private final boolean flag;

	public TripleResultCallback(BindingManager owner, boolean flag) {
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public final void ˊ(Object first, Object second, Object third) {
		BindingManager.handleGrant(owner, flag, (String) first, (String) second, (GrantType) third);
	}
}
