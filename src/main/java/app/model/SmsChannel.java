package app.model;

/** The channel a phone login code is sent over. */
public enum SmsChannel {
    SMS,
    WHATSAPP
}
