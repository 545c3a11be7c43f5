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
 * The accounts signed in on this device: the current account's token and user id, the accounts
 * kept for switching, and the sign-up data of a new account. The account server's calls (codes,
 * registration, recovery) have no server here: they answer with an error, as a plain stand-in.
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
            PutongApp.setAccountManager(new SessionHolder2());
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

    public final String getAuthToken() {
        return currentToken();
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
        token.clear();
        currentHolder.clear();
        addedHolder.clear();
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

    private static <T> dWe<T> noServer() {
        return dWe.of(rx.Observable.<T>error(new IllegalStateException("no account server")));
    }

    /** Sends the account's AB group keys (a JSON text) to the account server; none here, so it fails. */
    static Object access$32100(String groupKeysJson) {
        throw new IllegalStateException("no account server");
    }

    /** Has the account server check the password the user typed; none here, so it fails. */
    static Object access$22700(String password) {
        throw new IllegalStateException("no account server");
    }

    /** Asks the account server when the user last asked for a copy of their data; none here, so it fails. */
    static Object access$24400() {
        throw new IllegalStateException("no account server");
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

    public final dWe<PhoneVerificationRequest> sendCode(PhoneVerificationRequest request) {
        return noServer();
    }

    public final dWe<PhoneVerificationRequest> requestCode(PhoneVerificationRequest request) {
        return noServer();
    }

    public final dWe<PhoneVerificationRequest> requestVerificationCode(PhoneVerificationRequest request, boolean voice) {
        return noServer();
    }

    public final dWe<PhoneVerificationRequest> requestVerifyCode(PhoneVerificationRequest request) {
        return noServer();
    }

    public final dWe<TokenResponse> register(RegisterRequest request) {
        return noServer();
    }

    public final dWe<TokenResponse> changePhoneNumber(String phone, String code) {
        return noServer();
    }

    public final dWe<TokenResponse> submitRecovery(String phone, String code, String answer) {
        return noServer();
    }

    public final <T> dWe<T> cacheRequest(String key, rx.Observable<T> request, boolean cache) {
        return dWe.of(request.subscribeOn(rx.schedulers.Schedulers.io()));
    }

    public final dWe<TokenResponse> bindPhone(String phone, String code, Object grantType) {
        return noServer();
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
        return noServer();
    }

    public final dWe<TokenResponse> verifyPassword(Object loader) {
        return noServer();
    }

    /** Checks the code the user typed for the request; the token comes back on success. */
    public final dWe<TokenResponse> verify(Func0<PhoneVerificationRequest> requestSupplier, PhoneVerificationRequest request) {
        return noServer();
    }

    public final dWe<TokenResponse> verifyCode(Func0<PhoneVerificationRequest> requestSupplier, PhoneVerificationRequest request) {
        return verify(requestSupplier, request);
    }

    /** Sends a verification request and its code; the same check as verify. */
    public final dWe<TokenResponse> submitVerify(Func0<PhoneVerificationRequest> requestSupplier, PhoneVerificationRequest request) {
        return verify(requestSupplier, request);
    }

    /** Checks the code of a password change on the account server; none here, so it fails. */
    public final dWe<DefaultHolder> verifyCode(PhoneNumber2 request) {
        return noServer();
    }

    /** The code check of a password change, run on an io thread, its answer on the main thread. */
    public final rx.Observable<DefaultHolder> prepare(rx.Observable<DefaultHolder> codeCheck) {
        return requests().call(codeCheck);
    }

    /**
     * Changes the password once the code check has passed. The account server is none here, so
     * the change fails after the check.
     */
    public final dWe<DefaultHolder> changePassword(String oldPassword, rx.Observable<?> codeCheck, boolean cache) {
        return dWe.of(codeCheck.flatMap(checked -> SessionHolder2.<DefaultHolder>noServer()));
    }

    /**
     * Signs in to another of the user's accounts and tells of the switch. The account server is
     * none here, so the switch fails and the current account stays.
     */
    public final dWe<Notice> switchAccount(String account, String password, boolean keepCurrent, AuthOptions options) {
        return SessionHolder2.<Notice>noServer();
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
}
