/*
 * Turns a PlaceType into its boxed wire value, so places becomes 1; PlaceType.byValue is built
 * with it.
 */
package app.model;

final class PlaceTypeValueMapper implements Func1 {
  public static final PlaceTypeValueMapper instance = new PlaceTypeValueMapper();
  
  public PlaceTypeValueMapper() {
  }
  
  @Override
  public final Object call(Object input) {
    return Integer.valueOf(((PlaceType) input).value);
  }
}
