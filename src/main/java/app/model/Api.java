package app.model;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.List;

/**
 * One Play services API that an ApiClient4 can be built with: its name, the builder that makes
 * its client and the key under which the built client is kept.
 *
 * @param <O> the options the API takes (Object when it takes none)
 */
public final class Api<O> {

    public final String mName;
    public final ClientBuilder<?, O> scopeProvider;
    public final ClientKey<?> clientKey;

    public <C extends ApiClient> Api(String name, ClientBuilder<C, O> builder, ClientKey<C> key) {
        if (builder == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientBuilder");
        }
        if (key == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientKey");
        }
        this.mName = name;
        this.scopeProvider = builder;
        this.clientKey = key;
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return scopeProvider;
    }

    public final String getName() {
        return mName;
    }

    // Stands for the app's string decoder (not written here): hands back an empty string.
    public static String decodeString(int length, int offset, char key) {
        return "";
    }

    // Stands for the app's string decoder (not written here): hands back an empty string.
    public static String decode(int length, char key, int offset) {
        return "";
    }

    /** Makes the client of an API and names the scopes that its options imply. */
    public abstract static class ClientBuilder<T extends ApiClient, O> {

        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                ApiClient4.ConnectionCallbacks connectionCallbacks,
                ApiClient4.OnConnectionFailedListener connectionFailedListener);

        public List<Scope> getImpliedScopes(O options) {
            return Collections.emptyList();
        }

        /** Builders of the sign-in API answer 1; the others keep the default. */
        public int getPriority() {
            return Integer.MAX_VALUE;
        }
    }

    /** Names a built client inside an ApiClient4; compared by identity. */
    public static class ClientKey<C extends ApiClient> {
    }

    /** Any client a call can run against. */
    public interface AnyClient {
    }

    /** Options of any API. */
    public interface AnyOptions {
    }

    /** A client that an API's builder makes. */
    public interface ApiClient extends AnyClient {

        boolean requiresSignIn();
    }

    /** A client that keeps a connection to its service. */
    public interface Client extends ApiClient {
    }

    public static final class Errors {

        private Errors() {
        }

        /** The server refused the request; code says why (41903: under the withdraw minimum, ...). */
        public static class ServerException extends ErrorCodes.ApiErrors.ApiException {
            public ServerException(int code, String message) {
                super(code, message);
            }
        }
    }

    /** The options an API's client is made with. */
    public interface ShareCallback extends AnyOptions {

        /** Options that must be given when the API is added. */
        interface Options extends ShareCallback {
        }

        /** Options that name the signed-in Google account to act for. */
        interface AccountOptions extends Options {

            GoogleSignInAccount getGoogleSignInAccount();
        }

        /** Options that name the device account to act for. */
        interface CredentialOptions extends Options {

            Account getAccount();
        }
    }

    /** The rows of the credit score rules page, as the servers keep them. */
    public static TaskChain creditScoreRules() {
        return TaskChain.of(UserSession.send("GET", "credit-score/rules", null, JsonAdapter.listOf(CreditScoreRule.JSON_ADAPTER)));
    }

    /**
     * The signed-in user's credit score page (its path stays hidden; the key names the request):
     * the server's answer, which carries the score's detail.
     */
    public static dWe<SyncBundle> creditScore(String key) {
        return CreditScoreApi.loadRaw(PutongApp.account.userId());
    }
}
