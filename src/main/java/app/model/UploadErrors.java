package app.model;

/**
 * The failures of a media upload that the server's answer itself shows.
 */
public final class UploadErrors {

    private UploadErrors() {
    }

    /** The answer holds no result for an item that was sent. */
    public static final class MissingResultException extends RuntimeException {
        public MissingResultException(String message) {
            super(message);
        }
    }
}
