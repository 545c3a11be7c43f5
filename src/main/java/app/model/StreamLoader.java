package app.model;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;

/**
 * Maps the input stream or reader of a source to the one to read from instead.
 */
public abstract class StreamLoader implements Serializable {
    /**
     * SVUID for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Implementations are Serializable through this class, so any state they hold must serialize
     * too.
     */
    public abstract InputStream loadFromStream(final FontSource s, final InputStream in);

    public abstract Reader loadFromReader(final FontSource s, final Reader r);
}
