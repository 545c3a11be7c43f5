package app.model;

/**
 * A token request that is sent only when requestToken is called.
 */
interface TokenRequest2 {
    Task requestToken();
}
