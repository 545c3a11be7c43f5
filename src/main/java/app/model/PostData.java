package app.model;

/**
 * The post that an intent of the core service opens or answers.
 */
public interface PostData {
}
