package app.model;

import java.io.IOException;

/**
 * A JSON text could not be written or read.
 */
public class JsonException extends IOException {

    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
