package app.model;

import android.content.ContentValues;

public abstract class IntegerColumn<T>
    extends ComparableColumn<T, Integer> {

  @Override
  protected final void putValue(ContentValues values, Object v) {
    // v must be an Integer, or the cast throws ClassCastException.
    Integer integer = (Integer) v;
    BaseRecord.putInteger(values, NAME, integer);
  }

  public IntegerColumn(String str) {
    super(str);
  }
}
