package app.model;

/**
 * The signed-in user as the credit-score page sees them: their level ("star" for star members)
 * and the score setting the ladder tops out at.
 */
public final class CreditUser {

    /** The score setting of the user's level. */
    public static final class Setting {
        public int maxScore;
    }

    public String level = "";
    public final Setting setting = new Setting();
}
