package app.model;

/**
 * The user's credit profile that a sync answer carries (Model.creditProfile);
 * CreditScoreApi.fetchCreditProfile serves it.
 */
public final class CreditProfile {
}
