package app.model;

/** The answer to a web sign-in that the user confirmed by scanning the web page's QR code. */
public class LoginResult {
}
