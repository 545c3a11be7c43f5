package app.model;

/**
 * What a liveness session reports its upload status to; a session without one (the field is
 * unset) drops the upload's result.
 */
public interface StatusHolderType {
}
