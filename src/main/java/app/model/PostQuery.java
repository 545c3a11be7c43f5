package app.model;

/**
 * Which posts a post fetch asks for.
 */
public interface PostQuery {
}
