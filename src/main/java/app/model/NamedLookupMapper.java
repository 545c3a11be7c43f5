/*
 * Passes the field name fixed at construction, with the input cast to String, to PagingInfo.copy
 * and returns its result.
 */
package app.model;

final class NamedLookupMapper implements Func1 {
  private final String fieldName;
  
  public NamedLookupMapper(String fieldName) {
    this.fieldName = fieldName;
  }
  
  @Override
  public final Object call(Object input) {
    return PagingInfo.copy(this.fieldName, (String) input);
  }
}
