package app.model;

/**
 * A file upload handed to the core service.
 */
public interface UploadData {
}
