package app.model;

/**
 * Maps a TypedAmount to its copy(). Used when copying extraAwards.
 */
final class ExtraAwardCopier implements ValueMapper {
  public static final ExtraAwardCopier instance = new ExtraAwardCopier();
  
  public ExtraAwardCopier() {}
  
  @Override
  public final Object map(Object value) {
    return ((TypedAmount)value).copy();
  }
}
