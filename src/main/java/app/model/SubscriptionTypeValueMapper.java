package app.model;

final class SubscriptionTypeValueMapper implements Func1 {
  public static final SubscriptionTypeValueMapper INSTANCE = new SubscriptionTypeValueMapper();
  
  public SubscriptionTypeValueMapper() {}
  
  @Override
  public final Object call(Object input) {
    // Returns ProductEntry.access$10500 for a SubscriptionType; other types throw
    // ClassCastException.
    return ProductEntry.access$10500((SubscriptionType) input);
  }
}
