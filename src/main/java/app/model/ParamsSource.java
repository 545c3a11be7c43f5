package app.model;

/**
 * Hands a verify step the parameters registered under its verify method.
 */
public interface ParamsSource<T> {
    T get(VerifyFlowBase.VerifyMethod method);
}
