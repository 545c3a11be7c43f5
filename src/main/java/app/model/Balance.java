package app.model;

/**
 * An account's balance, as the account service answers it.
 */
public interface Balance {
}
