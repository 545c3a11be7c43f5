package app.model;

/**
 * The picture to crop could not be loaded (missing, unreadable or not an image). The cropper
 * screens tell the user so rather than showing a general error.
 */
public class CropLoadException extends RuntimeException {

    public CropLoadException(String message) {
        super(message);
    }

    public CropLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
