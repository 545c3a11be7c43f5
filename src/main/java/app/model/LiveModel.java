package app.model;

/**
 * A live room's data as the live module hands it out.
 */
public interface LiveModel {
}
