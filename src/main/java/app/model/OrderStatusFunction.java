/*
 * Converts an OrderStatus3 passed in as an Object to its integer code, using one shared Func1
 * instance.
 */
package app.model;

final class OrderStatusFunction implements Func1 {
  public static final OrderStatusFunction INSTANCE = new OrderStatusFunction();

  @Override
  public final Object call(Object o) {
    return OrderStatus3.codeOf((OrderStatus3) o);
  }

  public OrderStatusFunction() {}
}
