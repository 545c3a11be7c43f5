package app.model;

/**
 * Returns a transaction type's integer code. codeAdapter uses it for lookup by value.
 */
final class TransactionTypeConverter implements ValueMapper {
  public static final TransactionTypeConverter instance = new TransactionTypeConverter();
  
  public TransactionTypeConverter() {}
  
  @Override
  public final Object map(Object value) {
    return Integer.valueOf(((TransactionType)value).code);
  }
}
