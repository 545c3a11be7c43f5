/*
 * Func1 that casts each input to VipStatus and returns UserProfile7.fromVipStatus for it, passing
 * no VipLevel.
 */
package app.model;

public final class VipStatusMapper implements Func1 {

	public static final VipStatusMapper INSTANCE = new VipStatusMapper();

	public VipStatusMapper() {
	}

	@Override
	public final Object call(Object input) {
		return UserProfile7.fromVipStatus((VipStatus) input);
	}
}
