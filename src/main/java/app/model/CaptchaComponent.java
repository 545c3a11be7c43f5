package app.model;

/**
 * What the captcha manager is as a type; it declares no methods.
 */
public interface CaptchaComponent {
}
