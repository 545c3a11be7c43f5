/*
 * Lists operation kinds with wire codes starting at -1, and its static block builds the VALUES and
 * NAMES tables plus the name-based and code-based serializers. NAMES must follow declaration
 * order, since toString indexes it by code plus one.
 */
package app.model;

public enum OperationType {
	unknown_(-1),
	  add(0),
	  minus(1);
	  public static OperationType[] VALUES;
	  public static String[] NAMES;
	  public static NamedEnumSerializer<OperationType> NAME_ADAPTER;
	  public static EnumIndexSerializer<OperationType> VALUE_ADAPTER;
	  int value;
	  
	  static {
	    VALUES = values();
	    NAMES = new String[] { 
	        "unknown_", 
	        "add", 
	        "minus" };
	    NAME_ADAPTER = new NamedEnumSerializer<OperationType>(NAMES, VALUES);
	    // Codes come from OperationTypeCodeFunction, which returns the value field.
	    VALUE_ADAPTER = new EnumIndexSerializer<OperationType>(VALUES, OperationTypeCodeFunction.INSTANCE);
	  }

	  private OperationType(int val) {
	    this.value = val;
	  }

	  // values start at -1 (unknown_), so shift into the names array
	  @Override
	  public final String toString() {
	    return NAMES[(value + 1)];
	  }

	  static Integer access$9000(OperationType operationType) {
	    return operationType.value;
	  }
}
