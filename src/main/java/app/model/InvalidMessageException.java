package app.model;

import java.io.IOException;

/**
 * The protobuf input is malformed: a size or limit in it does not fit the data around it.
 */
public class InvalidMessageException extends IOException {

    public InvalidMessageException(String message) {
        super(message);
    }

    /** An embedded message claims to reach past the end of the one that holds it. */
    static InvalidMessageException limitExceeded() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
