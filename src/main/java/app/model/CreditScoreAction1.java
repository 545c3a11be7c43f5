package app.model;

/**
 * An action on one value (rx's Action1) under the credit score page's name.
 */
public interface CreditScoreAction1<T> extends rx.functions.Action1<T> {
}
