package app.model;

/**
 * Returns a status's integer code. codeAdapter uses it for lookup by value.
 */
final class AwardStatusConverter implements ValueMapper {
  public static final AwardStatusConverter instance = new AwardStatusConverter();
  
  public AwardStatusConverter() {}
  
  @Override
  public final Object map(Object value) {
    return Integer.valueOf(((AwardStatus)value).code);
  }
}
