package app.model;

/**
 * The answer of a push token request: the token the push service issued.
 */
public interface TokenHolder {

    String getToken();
}
