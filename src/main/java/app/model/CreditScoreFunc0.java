package app.model;

/**
 * A supplier of a value, here the page's stream (rx's Func0), under the credit score page's name.
 */
public interface CreditScoreFunc0<R> extends rx.functions.Func0<R> {
}
