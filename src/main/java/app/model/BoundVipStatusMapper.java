/*
 * Func1 that casts each input to VipStatus and passes it, with the VipLevel given at construction,
 * to UserProfile7.fromVipStatus.
 */
package app.model;

final class BoundVipStatusMapper implements Func1 {

	private final VipLevel context;

	public BoundVipStatusMapper(VipLevel context) {
		this.context = context;
	}

	@Override
	public final Object call(Object input) {
		return UserProfile7.fromVipStatus(context, (VipStatus) input);
	}
}
