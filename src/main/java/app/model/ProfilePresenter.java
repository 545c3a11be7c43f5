package app.model;

/**
 * The part of a profile screen that owns the profile's logic, as the profile's host holds it.
 */
public interface ProfilePresenter {
}
