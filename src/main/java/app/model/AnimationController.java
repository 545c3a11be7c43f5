package app.model;

/**
 * What a view's holder keeps as its image hierarchy; the hierarchies the app builds are
 * ImageHierarchy.
 */
public interface AnimationController {
}
