package app.model;

/**
 * A function of one value (rx's Func1) under the credit score page's name.
 */
public interface CreditScoreFunc1<T, R> extends rx.functions.Func1<T, R> {
}
