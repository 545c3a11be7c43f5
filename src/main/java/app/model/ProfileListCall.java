package app.model;

import rx.functions.Func0;

/**
 * Builds the request for the profiles of the super like list (see PageLoader2.loadProfileList).
 */
public final class ProfileListCall implements Func0<okhttp3.Request> {
    public static final ProfileListCall INSTANCE = new ProfileListCall();

    private ProfileListCall() {}

    @Override
    public final okhttp3.Request call() {
        return PageLoader2.buildListRequest();
    }
}
