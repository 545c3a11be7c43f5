package app.model;

/**
 * Adds no members to Api.ShareCallback; implementers supply only its methods.
 */
public interface ShareResultCallback3 extends Api.ShareCallback {
}
