package app.model;

/**
 * What an account call of the account service answers.
 */
public interface AccountResult {
}
