package app.model;

/**
 * Where the user's credit verification stands (Model.verification): remainingTime is how long
 * until it may be tried again, 0 when it may be tried now.
 */
public final class CreditVerification {
    public long remainingTime;
}
