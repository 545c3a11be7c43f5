package app.model;

/**
 * Who may use the credit score: a signed-in user in China, where the score is offered.
 */
public final class CreditConfig {
    CreditConfig() {
    }

    public static boolean isEligible() {
        return PutongApp.account != null && PutongApp.account.isLoggedIn() && Region.isChina();
    }
}
