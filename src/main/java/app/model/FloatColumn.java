/*
 * Column of Float values that writes each value into ContentValues under the column name through
 * BaseRecord.putFloat.
 */
package app.model;

import android.content.ContentValues;

public abstract class FloatColumn<T>
    extends ComparableColumn<T, Float> {

  @Override
  protected final void putValue(ContentValues values, Float f) {
    BaseRecord.putFloat(values, NAME, f);
  }

  public FloatColumn(String str) {
    super(str);
  }
}
