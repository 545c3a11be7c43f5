package app.model;

/**
 * What the user asked of a login screen, handed to LoginFlow.LoginCallback.onEvent.
 */
public enum LoginEventType {
    /** Send the confirmation code by WhatsApp rather than SMS. */
    PHONE_LOGIN_USE_WHATSAPP
}
