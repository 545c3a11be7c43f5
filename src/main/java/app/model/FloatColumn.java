package app.model;

import android.content.ContentValues;

public abstract class FloatColumn<T>
    extends ComparableColumn<T, Float> {

  @Override
  protected final void putValue(ContentValues values, Object v) {
    // v must be a Float, or the cast throws ClassCastException.
    Float f = (Float) v;
    BaseRecord.putFloat(values, NAME, f);
  }

  public FloatColumn(String str) {
    super(str);
  }
}
