package app.model;

/**
 * The credit score summary that a sync answer carries (Model.creditInfo); CreditScoreApi hands it
 * on as it came.
 */
public final class CreditInfo {
}
