package app.model;

/**
 * The signed-in user as the credit-score page sees them: their level ("star" for star members).
 */
public final class CreditUser {

    public String level = "";
}
