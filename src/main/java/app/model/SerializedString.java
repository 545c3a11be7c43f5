/*
 * An immutable, non-null string wrapper whose Java serialization writes only the string as UTF. On
 * reading, readResolve builds a fresh instance so the final field is set through the constructor.
 * Equality and hash code follow the wrapped string, and toString returns it unchanged.
 */
package app.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString
    implements StringValue, Serializable
{
    /*
    /**********************************************************
    /* Actual member vars
    /**********************************************************
     */

    final protected String _value;

    // Set only during deserialization; readResolve() turns it into a new instance
    protected transient String _restoredValue;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public SerializedString(final String v)
    {
        if (v == null) {
            // Rejecting null here lets getValue, hashCode and equals skip null checks.
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        _value = v;
    }

    private void readObject(final ObjectInputStream in) throws IOException {
        // The final _value cannot be assigned during deserialization, so the string is held in the
        // transient field until readResolve.
        _restoredValue = in.readUTF();
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        // writeUTF allows at most 65535 encoded bytes; a longer value makes this throw
        // UTFDataFormatException.
        out.writeUTF(_value);
    }

    protected final Object readResolve() {
        return new SerializedString(_restoredValue);
    }

    @Override
    public final String getValue() {
        return _value;
    }

    // output methods, unprocessed:

    @Override
    public final String toString() {
        return _value;
    }

    @Override
    public final int hashCode() {
        return _value.hashCode();
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (o == this)
            return true;
        if (o == null || o.getClass() != this.getClass())
            return false;
        final SerializedString other = (SerializedString) o;
        return _value.equals(other.getValue());
    }
}
