/*
 * Column of Integer values that writes each value into ContentValues under the column name through
 * BaseRecord.putInteger.
 */
package app.model;

import android.content.ContentValues;

public abstract class IntegerColumn<T>
    extends ComparableColumn<T, Integer> {

  @Override
  protected final void putValue(ContentValues values, Integer integer) {
    BaseRecord.putInteger(values, NAME, integer);
  }

  public IntegerColumn(String str) {
    super(str);
  }
}
