/*
 * Returns an OperationType's integer code as a boxed Integer for OperationType's code-based
 * serializer.
 */
package app.model;

final class OperationTypeCodeFunction implements Func1 {
	public static final OperationTypeCodeFunction INSTANCE = new OperationTypeCodeFunction();

	  public OperationTypeCodeFunction() {}

	  @Override
	  public final Object call(Object value) {
	    return ((OperationType) value).value;
	  }
}
