package app.model;

/**
 * An action without a value (rx's Action0) under the credit score page's name.
 */
public interface CreditScoreAction0 extends rx.functions.Action0 {
}
