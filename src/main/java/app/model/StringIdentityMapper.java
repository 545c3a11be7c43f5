/*
 * Func1 that returns its input cast to String and throws ClassCastException for anything else;
 * ShowFilter.copy uses it to map its list.
 */
package app.model;

final class StringIdentityMapper implements Func1 {

  public static final StringIdentityMapper INSTANCE = new StringIdentityMapper();

  public StringIdentityMapper() {
  }

  @Override
  public final Object call(Object input) {
    return (String) input;
  }
}
