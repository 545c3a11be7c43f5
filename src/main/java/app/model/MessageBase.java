package app.model;

import java.io.IOException;

/**
 * The base of the Messages types: each writes its set fields, sizes them, and merges fields read
 * from the wire, skipping the ones it does not know.
 */
public abstract class MessageBase {

    public abstract void writeTo(CodedWriter output) throws IOException;

    public abstract int computeSize();

    public abstract MessageBase mergeFrom(CodedReader input);

    public abstract int getSerializedSize();

    /** Skips the field that tag starts; false when tag ends a group or the input. */
    protected boolean parseUnknownField(CodedReader input, int tag) {
        return input.skipField(tag);
    }
}
