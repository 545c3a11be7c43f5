package app.model;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client of the sign-in API (SignInConstants.signInApi). Play services' sign-in
 * service is not in this build: the client is a plain stand-in that holds its listener and
 * source and never connects to an account.
 */
final class SignInClientBuilder extends Api.ClientBuilder<ConnectionSource, LiveRoomConfig> {

    @Override
    public final ConnectionSource buildClient(Context context, Looper looper, ClientSettings settings, LiveRoomConfig options,
                                              ApiClient4.ConnectionCallbacks connectionCallbacks,
                                              ApiClient4.OnConnectionFailedListener connectionFailedListener) {
        return new StandInClient();
    }

    /** Builders of the sign-in API answer 1. */
    @Override
    public final int getPriority() {
        return 1;
    }

    static final class StandInClient implements ConnectionSource {
        SignInCallbacks listener;
        DataSource source;

        @Override
        public final void connect() {
            // Nothing to connect to: no account is ever signed in through this client.
        }

        @Override
        public final void close() {
            listener = null;
        }

        @Override
        public final void bindSource(DataSource source, boolean service) {
            this.source = source;
        }

        @Override
        public final void setListener(SignInCallbacks listener) {
            this.listener = listener;
        }

        @Override
        public final boolean requiresSignIn() {
            return false;
        }
    }
}
