/*
 * A Func1 that boxes a TransactionType's numeric code, used by TransactionType.codeAdapter to map
 * each constant to its integer value.
 */
package app.model;
import rx.functions.Func1;

final class TransactionTypeConverter implements Func1 {
  public static final TransactionTypeConverter instance = new TransactionTypeConverter();
  
  public TransactionTypeConverter() {}
  
  @Override
  public final Object call(Object value) {
    return Integer.valueOf(((TransactionType)value).code);
  }
}
