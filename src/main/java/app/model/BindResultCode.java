package app.model;

/**
 * How binding the push connection ended, as reported in the bind stats: success, a timeout, or
 * the layer that failed (TCP, BOSH, XMPP). CHANNEL_STATS_COUNTER marks a channel counter entry
 * rather than a bind. code is the number a stat item carries.
 */
public enum BindResultCode {
    BIND_SUCCESS(0),
    BIND_TIMEOUT(1),
    BIND_TCP_ERR(2),
    BIND_TCP_CONNRESET(3),
    BIND_TCP_BROKEN_PIPE(4),
    BIND_TCP_READ_TIMEOUT(5),
    BIND_BOSH_ERR(6),
    BIND_BOSH_ITEM_NOT_FOUND(7),
    BIND_XMPP_ERR(8),
    CHANNEL_STATS_COUNTER(100);

    public final int code;

    BindResultCode(int code) {
        this.code = code;
    }
}
