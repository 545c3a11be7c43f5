package app.model;

/**
 * The outcome of binding a third-party (WeChat) account to the signed-in account, as the account
 * service hands it out.
 */
public class BindResult {
}
