package app.model;

/**
 * What a profile guide points the user at: the feature it introduces, as its price card type.
 */
public final class GuideTarget {
    public final PickCardFactory.CardType feature;

    public GuideTarget(PickCardFactory.CardType feature) {
        this.feature = feature;
    }
}
