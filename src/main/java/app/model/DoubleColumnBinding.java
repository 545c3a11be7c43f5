/*
 * Binds a double column: putValue casts the value to Double and writes it into ContentValues under
 * NAME.
 */
package app.model;

import android.content.ContentValues;

public abstract class DoubleColumnBinding<T> extends ComparableColumn
{
    @Override
    protected final void putValue(ContentValues values, Object value)
    {
        Double d = (Double) value;
        BaseRecord.putDouble(values, NAME, d);
    }

    public DoubleColumnBinding(String name)
    {
        super(name);
    }
}
