package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

import java.io.Serializable;
import java.util.Date;

import rx.functions.Func0;
import rx.subjects.BehaviorSubject;

/**
 * The accounts signed in on this device: the current account's token and user id (kept in the
 * app's preferences, so a signed-in account stays signed in), the accounts kept for switching, and
 * the sign-up data of a new account. The account server's calls (codes, registration, recovery)
 * are HTTP requests to NetworkUtil.baseUrl (see send).
 */
public class SessionHolder2 {

    private static final String TAG = "SessionHolder2";

    /** Where a new account signs up from. */
    public enum SignUpChannel {
        PHONE, WECHAT, MERGE, ONE_CLICK
    }

    /** What a new account fills in while signing up. */
    public static class SignUpInfo implements Serializable {
        public SignUpChannel channel;
        public String name;
        public String password;
        public Gender gender;
        public Date birthdate;
        public Double birthday;
        public Integer countryCode;
        public String code;
        public String region;
        public String phone;
        public String phoneNumber;
        public String photoPath;
        public String schoolId;
        public String source;
        public transient Location location;
        public transient Object actState;
        public Boolean primaryFlag;
        public Boolean secondaryFlag;
        public boolean flagOne;
        public boolean flagTwo;
        public boolean firstFlag;
        public boolean secondFlag;
        public boolean nameEdited;
        public boolean nameValid;
        public boolean passwordValid;
        /** What the sign-up screens carry on to the request that creates the account. */
        public String avatarUrl;
        public String mimeType;
        public String action;
        public boolean fromLoginFlag;
        public boolean isAltFlowFlag;
        public String deviceId;
        public String token;
        public transient SmsPreference smsConsent;
        public PhoneVerificationRequest request;
        public ProviderCode fbResult;
    }

    /** A value the screens read, set and watch. */
    public static final class Holder<T> {
        private final BehaviorSubject<T> subject = BehaviorSubject.create();
        private T value;

        public T get() {
            return value;
        }

        public void set(T newValue) {
            value = newValue;
            subject.onNext(newValue);
        }

        public void put(T newValue) {
            set(newValue);
        }

        public void clear() {
            set(null);
        }

        public void remove() {
            clear();
        }

        public dWe<T> asObservable() {
            return dWe.of(subject);
        }
    }

    /**
     * The signed-in user's session, under the names the screens read it by; null when signed out.
     * PutongApp.setSession hands each new session in through attachSession.
     */
    public UserSession prefs;
    public UserSession session;
    public UserSession userCache;

    public final void attachSession(UserSession userSession) {
        this.prefs = userSession;
        this.session = userSession;
        this.userCache = userSession;
    }

    /** Runs the account call on the signed-in session's request queue (see UserSession.request). */
    public final <T> dWe<T> request(String key, int mode, java.util.concurrent.Callable<? extends T> call, boolean cache) {
        return PutongApp.userSession.request(key, mode, call, cache);
    }

    /** The current account's token; its userId names the signed-in user. */
    public final Holder<TokenResponse> token = new Holder<>();
    public final Holder<TokenResponse> tokenHolder = token;
    public final Holder<TokenResponse> auth = token;
    public final Holder<TokenResponse> currentToken = token;
    /** The account in use and the one being added, for switching between two accounts. */
    public final Holder<PhoneAuthInfo> currentHolder = new Holder<>();
    public final Holder<PhoneAuthInfo> addedHolder = new Holder<>();
    public final Holder<PhoneAuthInfo> primaryAccount = currentHolder;
    public final Holder<PhoneAuthInfo> secondaryAccount = addedHolder;

    private String signUpSource = "";

    public static SessionHolder2 getInstance() {
        if (PutongApp.accountManager == null) {
            SessionHolder2 holder = new SessionHolder2();
            holder.restore();
            PutongApp.setAccountManager(holder);
        }
        return PutongApp.accountManager;
    }

    // ---- the signed-in user

    public final String getUserId() {
        TokenResponse current = token.get();
        return current == null ? null : current.userId;
    }

    public final String userId() {
        return getUserId();
    }

    public final String currentUserId() {
        return getUserId();
    }

    public final String getCurrentUserId() {
        return getUserId();
    }

    public final String getCurrentAccountId() {
        return getUserId();
    }

    public final String getAccountId() {
        return getUserId();
    }

    public final String getId() {
        return getUserId();
    }

    public final String id() {
        return getUserId();
    }

    public final String getMyId() {
        return getUserId();
    }

    public final String myUserId() {
        return getUserId();
    }

    public final String getSelfId() {
        return getUserId();
    }

    public final String getUid() {
        return getUserId();
    }

    public final String current() {
        return getUserId();
    }

    public final String currentUser() {
        return getUserId();
    }

    public final String getCurrentUser() {
        return getUserId();
    }

    public final String getSelfProfile() {
        return getUserId();
    }

    /** The key that per-user settings are stored under; empty when signed out. */
    public final String accountKey() {
        String id = getUserId();
        return id == null ? "" : id;
    }

    public final String getAccountKey() {
        return accountKey();
    }

    public final String getUserKey() {
        return accountKey();
    }

    public final String currentToken() {
        TokenResponse current = token.get();
        return current == null ? null : current.accessToken;
    }

    public final String getToken() {
        return currentToken();
    }

    /** The signed-in account's id, as the location history watches its user by it (the token is getToken). */
    public final String getAuthToken() {
        return currentUserId();
    }

    public final String getAccessToken() {
        return currentToken();
    }

    /** The current token, for a web page of the given scope. */
    public final dWe<TokenResponse> getToken(String scope) {
        TokenResponse current = token.get();
        return current == null ? dWe.<TokenResponse>of(rx.Observable.<TokenResponse>error(new IllegalStateException("signed out")))
                : dWe.ॱߴ(current);
    }

    public final dWe<TokenResponse> fetchToken(String scope) {
        return getToken(scope);
    }

    public final dWe<TokenResponse> requestToken(String scope) {
        return getToken(scope);
    }

    public final PhoneAuthInfo getCurrentAccount() {
        return currentHolder.get();
    }

    public final boolean isLoggedIn() {
        return !TextUtils.isEmpty(currentToken()) && !TextUtils.isEmpty(getUserId());
    }

    public final boolean isSignedIn() {
        return isLoggedIn();
    }

    public final boolean isSignedUp() {
        return isLoggedIn();
    }

    public final boolean isAccountReady() {
        return isLoggedIn();
    }

    public final boolean isSameAccount(PhoneAuthInfo account) {
        return account != null && account.auth != null && TextUtils.equals(account.auth.userId, getUserId());
    }

    public final boolean isCurrentAccount(PhoneAuthInfo account) {
        return isSameAccount(account);
    }

    /** Makes the account the current one; null keeps the current token. */
    public final void update(PhoneAuthInfo account, boolean notify) {
        if (account != null) {
            currentHolder.set(account);
            if (account.auth != null) {
                token.set(account.auth);
            }
        }
    }

    public final void logout() {
        ContinuousDislikeHelper.reset();
        DialogShowTracker.reset();
        GuideState.getInstance().reset();
        OldUserPopupHelper.reset();
        SuperLikeEntry.reset();
        MatchBubbleHelper.instance = null;
        if (PutongApp.context != null) {
            prefs().edit().clear().apply();
        }
        token.clear();
        PutongApp.setSession(null);
    }

    /** A blocked account is signed out. */
    public final void handleBlocked() {
        logout();
    }

    // ---- sign-in screens

    public final void startLogin(Activity act, Intent source) {
        Intent intent = new Intent(act, PhoneNumberInputAct.class);
        if (source != null && source.getExtras() != null) {
            intent.putExtras(source.getExtras());
        }
        act.startActivity(intent);
    }

    public final void showLogin() {
        Context context = PutongApp.context;
        context.startActivity(new Intent(context, PhoneNumberInputAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final String getSignUpSource() {
        return signUpSource;
    }

    public final String getSignupSource() {
        return signUpSource;
    }

    public final void logEvent(String event) {
        Log.i(TAG, event);
    }

    public final void recordAction(String action) {
        Log.i(TAG, action);
    }

    // ---- the account server

    /** The carrier's one-tap binding: the carrier SDK is not here (see OneClickLoginTask), so no token reaches it. */
    private static <T> dWe<T> noServer() {
        return dWe.of(rx.Observable.<T>error(new IllegalStateException("no account server")));
    }

    /**
     * Sends an account request: the method and path under NetworkUtil.baseUrl, with the JSON body
     * (null for none), through the app's client on an io thread; the answer, read with the codec
     * (null: none), comes on the main thread. An error answer ends the stream with its ApiErrorException.
     */
    @SuppressWarnings("unchecked")
    public static <T> dWe<T> send(final String method, final String path, final String json, final JsonAdapter<T> codec) {
        return dWe.of((rx.Observable<T>) rx.Observable.fromCallable(() -> call(method, path, json, codec)).compose(requests()));
    }

    /** Sends the file (of the MIME type) as the body of a POST to the path; the answer is read as send's. */
    @SuppressWarnings("unchecked")
    public static <T> dWe<T> upload(final String path, final java.io.File file, final String mimeType, final JsonAdapter<T> codec) {
        return dWe.of((rx.Observable<T>) rx.Observable.fromCallable(() -> call("POST", path,
                okhttp3.RequestBody.create(okhttp3.MediaType.parse(mimeType == null ? "image/jpeg" : mimeType), file), codec)).compose(requests()));
    }

    /** A request of send whose answer is handed on as its JSON text. */
    @SuppressWarnings("unchecked")
    public static dWe<String> sendText(final String method, final String path, final String json) {
        return dWe.of((rx.Observable<String>) rx.Observable.fromCallable(() -> text(method, path, body(method, json))).compose(requests()));
    }

    /** The request of send, on the calling thread. */
    public static <T> T call(String method, String path, String json, JsonAdapter<T> codec) throws java.io.IOException {
        return call(method, path, body(method, json), codec);
    }

    static <T> T call(String method, String path, okhttp3.RequestBody body, JsonAdapter<T> codec) throws java.io.IOException {
        String text = text(method, path, body);
        return codec == null || text.isEmpty() ? null : codec.fromJson(text);
    }

    private static okhttp3.RequestBody body(String method, String json) {
        return json == null && !okhttp3.internal.http.HttpMethod.requiresRequestBody(method) ? null
                : okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json == null ? "" : json);
    }

    /** Sends the request through the app's client; the answer's text, or its error. */
    static String text(String method, String path, okhttp3.RequestBody body) throws java.io.IOException {
        okhttp3.Request request = ApiClient2.newRequestBuilder().url(NetworkUtil.baseUrl + path).method(method, body).build();
        okhttp3.OkHttpClient client = PutongApp.httpClient != null ? PutongApp.httpClient : new okhttp3.OkHttpClient();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw apiError(response.code(), text);
            }
            return text;
        }
    }

    /** An error answer ({"code": …, "message": …}, or {"error": …}) as the error the screens tell apart by code. */
    static ApiErrorException apiError(int status, String text) {
        try {
            org.json.JSONObject error = new org.json.JSONObject(text);
            return new ApiErrorException(error.optInt("code", status), error.optString("message", error.optString("error")));
        } catch (org.json.JSONException e) {
            return new ApiErrorException(status, text);
        }
    }

    /** Every request of a signed-in session carries its token (PutongApp.httpClient's interceptor). */
    public static okhttp3.Response authorize(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        String current = PutongApp.accountManager == null ? null : PutongApp.accountManager.currentToken();
        okhttp3.Request request = chain.request();
        if (current != null && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + current).build();
        }
        return chain.proceed(request);
    }

    /** The path's query value. */
    static String query(String value) {
        try {
            return java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keeps the token the account server gave as the current account's (and in the preferences), and
     * gives the signed-in account its session; an answer without a token changes nothing.
     */
    public final DefaultHolder keep(TokenResponse answer) {
        if (answer != null && !TextUtils.isEmpty(answer.accessToken)) {
            token.set(answer);
            prefs().edit().putString("access_token", answer.accessToken).putString("user_id", answer.userId).apply();
            if (PutongApp.userSession == null) {
                PutongApp.setSession(new UserSession());
            }
        }
        return DefaultHolder.INSTANCE;
    }

    private static android.content.SharedPreferences prefs() {
        return PutongApp.context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /** The token kept by an earlier start, if any. */
    private void restore() {
        if (PutongApp.context == null) {
            return;
        }
        android.content.SharedPreferences kept = prefs();
        if (kept.contains("access_token")) {
            TokenResponse answer = new TokenResponse();
            answer.accessToken = kept.getString("access_token", null);
            answer.userId = kept.getString("user_id", null);
            token.set(answer);
        }
    }

    /** Sends the account's AB group keys (a JSON text) to the account server, as the user's setting "ab-groups". */
    static Object access$32100(String groupKeysJson) {
        try {
            return call("PUT", "me/settings/ab-groups", groupKeysJson, null);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request that has the account server check the password the user typed. */
    static Object access$22700(String password) {
        return ApiClient2.newRequestBuilder().url(NetworkUtil.baseUrl + "password/check")
                .post(new okhttp3.FormBody.Builder().add("password", password).build()).build();
    }

    /** The request that asks the account server when the user last asked for a copy of their data. */
    static Object access$24400() {
        return ApiClient2.newRequestBuilder().url(NetworkUtil.baseUrl + "me/data-request").build();
    }

    /** Binds the account kit login (token, id, email) on the account server; none here, so it fails. */
    static Object access$19700(AccountKitMessage message) {
        throw new IllegalStateException("no account server");
    }

    /** Runs the wrapped account request and hands on its result. */
    static Object access$20300(ResultCallable4 supplier) {
        return supplier.call();
    }

    /** Verifies the account kit email (token, id, email, pending bind id) on the account server; none here, so it fails. */
    static Object access$20100(AccountKitMessage message) {
        throw new IllegalStateException("no account server");
    }

    /** Runs the wrapped email verification request and hands on its result. */
    static Object access$17400(ResultCallable4 supplier) {
        return supplier.call();
    }

    /** Asks the account server to send a code to the request's phone; the request comes back with the code's length. */
    public final dWe<PhoneVerificationRequest> sendCode(PhoneVerificationRequest request) {
        return send("POST", "phone-verification", request.toJson(), PhoneVerificationRequest.jsonSchema);
    }

    public final dWe<PhoneVerificationRequest> requestCode(PhoneVerificationRequest request) {
        return sendCode(request);
    }

    public final dWe<PhoneVerificationRequest> requestVerificationCode(PhoneVerificationRequest request, boolean voice) {
        return send("POST", "phone-verification?voice=" + voice, request.toJson(), PhoneVerificationRequest.jsonSchema);
    }

    public final dWe<PhoneVerificationRequest> requestVerifyCode(PhoneVerificationRequest request) {
        return sendCode(request);
    }

    /** Creates the account; its token is kept. */
    public final dWe<TokenResponse> register(RegisterRequest request) {
        return dWe.of(send("POST", "register", request.toJson(), TokenResponse.jsonAdapter).doOnNext(this::keep));
    }

    /** Moves the signed-in account to the phone ("<country code> <number>") that the code was sent to. */
    public final dWe<TokenResponse> changePhoneNumber(String phone, String code) {
        return send("POST", "account/phone?phone=" + query(phone) + "&code=" + query(code), null, TokenResponse.jsonAdapter);
    }

    /** Appeals for the account (its phone or id) with a contact and the chosen reason; the server keeps the appeal. */
    public final dWe<DefaultHolder> submitRecovery(String account, String contact, String reason) {
        return dWe.of(send("POST", "account/recovery?account=" + query(account) + "&contact=" + query(contact) + "&reason=" + query(reason),
                null, null).map(answer -> DefaultHolder.INSTANCE));
    }

    public final <T> dWe<T> cacheRequest(String key, rx.Observable<T> request, boolean cache) {
        return dWe.of(request.subscribeOn(rx.schedulers.Schedulers.io()));
    }

    /** Binds the phone ("<country code> <number>") to the signed-in account with the code sent to it. */
    public final dWe<TokenResponse> bindPhone(String phone, String code, Object grantType) {
        return send("POST", "account/phone?phone=" + query(phone) + "&code=" + query(code) + "&bind=true", null, TokenResponse.jsonAdapter);
    }

    /** Binds the phone number that the carrier's one-tap token stands for. */
    public final dWe<DefaultHolder> bindPhoneWithToken(String token, String operatorType, GrantType carrierType) {
        return noServer();
    }

    /** Asks the account server which binding strategy the carrier's one-tap token gets; none here, so it fails. */
    public final dWe<UserProfile> verifyOneClickToken(String token, String operatorType, boolean bind, GrantType carrierType) {
        return noServer();
    }

    public final dWe<PhoneVerificationRequest> requestPhoneVerification(PhoneVerificationRequest request, boolean firstScreen) {
        return sendCode(request);
    }

    /** Checks the signed-in account's password: the loader of its check (see access$22700), or the password. */
    public final dWe<DefaultHolder> verifyPassword(Object loader) {
        rx.Observable<?> check = loader instanceof rx.Observable ? (rx.Observable<?>) loader
                : rx.Observable.fromCallable(() -> text("POST", "password/check",
                        new okhttp3.FormBody.Builder().add("password", String.valueOf(loader)).build())).compose(requests());
        return dWe.of(check.map(answer -> DefaultHolder.INSTANCE));
    }

    /**
     * Checks the code the user typed for the request (the supplier's request, when it gives one).
     * A sign-in's answer carries the account's token, which is kept; so does a sign-in-or-sign-up of
     * a known phone, while a new phone's answer is the error that leads to the sign-up.
     */
    public final dWe<DefaultHolder> verify(Func0<PhoneVerificationRequest> requestSupplier, PhoneVerificationRequest request) {
        PhoneVerificationRequest supplied = requestSupplier == null ? null : requestSupplier.call();
        PhoneVerificationRequest sent = supplied == null ? request : supplied;
        return dWe.of(send("POST", "phone-verification/verify", sent.toJson(), TokenResponse.jsonAdapter).map(this::keep));
    }

    public final dWe<DefaultHolder> verifyCode(Func0<PhoneVerificationRequest> requestSupplier, PhoneVerificationRequest request) {
        return verify(requestSupplier, request);
    }

    /** Sends a verification request and its code; the same check as verify. */
    public final dWe<DefaultHolder> submitVerify(Func0<PhoneVerificationRequest> requestSupplier, PhoneVerificationRequest request) {
        return verify(requestSupplier, request);
    }

    /** Checks the code of a password change (sent to the phone) on the account server. */
    public final dWe<DefaultHolder> verifyCode(PhoneNumber2 request) {
        return dWe.of(send("POST", "password/code", PhoneNumber2.jsonCodec.toJson(request), null).map(none -> DefaultHolder.INSTANCE));
    }

    /** The code check of a password change, run on an io thread, its answer on the main thread. */
    public final rx.Observable<DefaultHolder> prepare(rx.Observable<DefaultHolder> codeCheck) {
        return requests().call(codeCheck);
    }

    /**
     * The password change: the code check (verifyCode, whose request carries the new password) sets
     * it; the old password, when the screen gives one, is checked first.
     */
    public final dWe<DefaultHolder> changePassword(String oldPassword, rx.Observable<?> codeCheck, boolean cache) {
        rx.Observable<?> check = oldPassword == null ? rx.Observable.just(DefaultHolder.INSTANCE) : verifyPassword(oldPassword);
        return dWe.of(check.flatMap(checked -> codeCheck).map(changed -> DefaultHolder.INSTANCE));
    }

    /**
     * Signs in to another of the user's accounts (its phone, "<country code> <number>", and
     * password) and tells of the switch; the other account's token is kept. On an error the
     * current account stays.
     */
    public final dWe<Notice> switchAccount(String account, String password, boolean keepCurrent, AuthOptions options) {
        TokenRequest request = new TokenRequest();
        request.grantType = GrantType.password;
        request.username = account;
        request.password = password;
        return dWe.of(send("POST", "token", request.toJson(), TokenResponse.jsonAdapter).map(answer -> {
            keep(answer);
            Notice notice = new Notice();
            notice.type = "switch_account";
            return notice;
        }));
    }

    /** What an account request passes through: it runs on an io thread, its answer comes on the main thread. */
    public static ObserveOnIoMapper requests() {
        return ObserveOnIoMapper.instance;
    }

    /** The signed-in user, as the anchor of a live room. */
    public final String getAnchorId() {
        return getUserId();
    }

    public final String currentAccount() {
        return getUserId();
    }

    // Stands for the app's string decoder (not written here): hands back an empty string.
    public static String decode(int length, char key, int offset) {
        return "";
    }

    // Stands for the app's string decoder (not written here): hands back an empty string.
    public static String decodeString(int length, char key, int offset) {
        return "";
    }

    // ---- the callbacks' names for the account calls above

    /** Keeps the token the account server gave (keep). */
    static void access$9000(SessionHolder2 holder, TokenResponse answer) {
        holder.keep(answer);
    }

    /** Keeps the token, which gives the signed-in account its session (keep). */
    static DefaultHolder access$24200(SessionHolder2 holder, TokenResponse answer) {
        return holder.keep(answer);
    }

    /** The token answer, handed on as it came. */
    static TokenResponse access$10800(TokenResponse answer) {
        return answer;
    }

    /** The sign-in request: the token request's JSON posted to "token", as requestLogin sends it. */
    static Object access$14200(TokenRequest request) {
        return ApiClient2.newRequestBuilder().url(NetworkUtil.baseUrl + "token").method("POST", body("POST", request.toJson())).build();
    }

    /** The sign-up request: the register request's JSON posted to "register", as register sends it. */
    static Object access$22300(RegisterRequest request) {
        return ApiClient2.newRequestBuilder().url(NetworkUtil.baseUrl + "register").method("POST", body("POST", request.toJson())).build();
    }

    /** Runs the wrapped account request and hands on its result. */
    static Object access$18700(ResultCallable4 supplier) {
        return supplier.call();
    }

    static Object access$20000(ResultCallable4 supplier) {
        return supplier.call();
    }

    /** Once the request is done, the caller's step runs (when it gave one); the result passes on. */
    static DefaultHolder access$26200(Runnable then, DefaultHolder result) {
        if (then != null) {
            then.run();
        }
        return result;
    }

    // ---- the sign-up under way of the login flow's details screen

    /** The sign-up data the details screen recorded last; null until one is recorded. */
    public SignUpInfo recordedSignUp;

    /**
     * Records the sign-up under way: its data, and its source (the name of an AccountSource.Type),
     * which the login flow's state and getSignUpSource (the source's tracking label) then tell.
     */
    public final void recordSignUpData(SignUpInfo data) {
        recordedSignUp = data;
        AccountSource.Type source = null;
        for (AccountSource.Type type : AccountSource.Type.values()) {
            if (type.name().equals(data.source)) {
                source = type;
            }
        }
        LoginState.current.source = source;
        signUpSource = SourceLabels.labelOf(source);
    }
}
