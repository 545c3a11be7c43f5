package app.model;

/**
 * Whether a privilege card that is neither the membership's nor the premium package's is offered
 * (BoostCardLayout): a boost is not offered while one runs, who-liked-me only while the server
 * sells it on its own; the others always are.
 */
final class PrivilegeRules {

    private PrivilegeRules() {
    }

    static boolean shouldShow(PickCardFactory.CardType privilege) {
        if (privilege == null) {
            return false;
        }
        switch (privilege) {
            case boost:
            case boost_not_match_guide:
                return !VipHelper.isBoosting();
            case see_who_likes_me:
            case see_not_match_guide:
                return VipHelper.isLikersEnabled();
            default:
                return true;
        }
    }
}
