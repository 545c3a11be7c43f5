/*
 * A Func1 that maps an OrderItem to its deepCopy, used with mapList in OrderResponse.
 */
package app.model;

final class OrderItemCopier implements Func1 {
	public static final OrderItemCopier orderItemCopier = new OrderItemCopier();
	
	public OrderItemCopier() {
		
	}
	
	@Override
	public final Object call(Object i) {
		return ((OrderItem) i).deepCopy();
	}
}
