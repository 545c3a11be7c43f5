package app.model;

/**
 * Adds no members to ShareHandler.ShareCallback; implementers supply only its methods.
 */
public interface ShareResultCallback3 extends ShareHandler.ShareCallback {
}
