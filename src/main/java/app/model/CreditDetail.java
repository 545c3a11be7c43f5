package app.model;

/**
 * The credit score detail that a sync answer carries (Model.creditDetail); CreditScoreApi hands it
 * on as it came.
 */
public final class CreditDetail {
}
