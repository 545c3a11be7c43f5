package app.model;

/** What a post to a channel carries besides its text (ContentManager.postToChannel). */
public final class PostContent {
}
