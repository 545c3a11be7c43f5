package app.model;

/**
 * The topic endpoints of the app's server.
 */
public interface TopicApi {
    /** Posts comment under the topic topicId of topicOwner and returns the stored comment. */
    Comment postComment(String topicOwner, String topicId, Comment comment);
}
