package app.model;

/**
 * The cards of the VIP dialog's carousel.
 */
public final class VipCard {

    /** One card each: the badge, super likes, undo, location and unlimited likes. */
    public enum Type {
        vip_badge,
        vip_super_like,
        vip_undo,
        vip_location,
        vip_unlimited_likes
    }

    private VipCard() {
    }
}
