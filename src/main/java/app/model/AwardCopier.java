package app.model;

/**
 * Maps an Award to its deepCopy(). Used when copying award lists.
 */
final class AwardCopier implements ValueMapper {
  public static final AwardCopier instance = new AwardCopier();
  
  public AwardCopier() {}
  
  @Override
  public final Object map(Object value) {
    return ((Award)value).deepCopy();
  }
}
