package app.model;

/**
 * One third-party account bound to the user: the platform it lives on, the credential the
 * platform handed over when the user authorised it (the alipay auth code), and the name the
 * server reports for it once bound.
 */
public final class AuthAccount {
    public PayPlatform platform;
    public String credential;
    public String name;

    public AuthAccount() {
    }
}
