package app.model;

import rx.Subscription;

/**
 * Mapper that binds a captured EmoticonTextView to each received one through
 * PopupDialogs.bindRequest and returns the resulting rx Subscription unchanged.
 */
final class EcmMapper implements Func1<EmoticonTextView, Subscription> {
    private final EmoticonTextView request;

    public EcmMapper(final EmoticonTextView request) {
        this.request = request;
    }

    @Override
    public final Subscription call(final EmoticonTextView emoticonTextView) {
        return PopupDialogs.bindRequest(this.request, emoticonTextView);
    }
}
