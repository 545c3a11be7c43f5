/*
 * Stores an enum value as the integer given by a mapping function, both in SQL text and in
 * ContentValues.
 */
package app.model;

import android.content.ContentValues;

public abstract class EnumColumn<T, C extends Enum<C>>
    extends ComparableColumn<T, C> {

  private Func1<C, Integer>
      valueMap;

  @Override
  public final String toSqlValue(C constant) {
    // The mapped Integer is unboxed here, so the mapping must not return null for a constant used
    // in SQL; e.g. a mapping to 3 yields the text 3.
    return Integer.toString((int) valueMap.call(constant));
  }

  @Override
  protected final void putValue(ContentValues values, C constant) {
    BaseRecord.putInteger(values, NAME, valueMap.call(constant));
  }

  public EnumColumn(String str, Func1<C, Integer> valueMap) {
    super(str);
    this.valueMap = valueMap;
  }
}
