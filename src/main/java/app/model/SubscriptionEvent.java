package app.model;

/**
 * Enum that represents possible subscription events.
 */
public enum SubscriptionEvent {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    SUBSCRIBE,

    START_TRIAL,

    HEARTBEAT,

    EXPIRE,

    CANCEL,

    RESTORE,

    DUPLICATED,

    UNKNOWN
}
