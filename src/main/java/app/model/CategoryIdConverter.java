/*
 * Returns an InterestCategory item's int code; InterestCategory's CODE_INDEX is built with
 * INSTANCE.
 */
package app.model;

final class CategoryIdConverter implements Func1 {
  public static final CategoryIdConverter INSTANCE = new CategoryIdConverter();

  public CategoryIdConverter() {}

  @Override
  public final Object call(final Object item) {
    return ((InterestCategory) item).code;
  }

}
