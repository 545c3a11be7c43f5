package app.model;

/**
 * The VIP privileges that a free user is shown once, as a card flying out of the card bar's button.
 */
public final class VipIntro {

    private VipIntro() {
    }

    /** The privilege an intro card shows: undo, super like or boost. */
    public enum Type {
        intro_undo, intro_superlike, intro_boost
    }
}
