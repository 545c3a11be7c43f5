package app.model;

/**
 * The lifecycle a LegacyLifecycleOwner hands out: a ComponentLifecycleRegistry its owner moves.
 */
public class LifecycleHolder extends ComponentLifecycleRegistry {
}
