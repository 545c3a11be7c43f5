package app.model;

/**
 * How the user signed up.
 */
public enum AccountType {
    facebook
}
