package app.model;

/**
 * What an authorisation through the account service asks for.
 */
public interface AuthRequest {
}
