package app.model;

import android.util.Pair;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's avatar verification: the verification info the server last sent, the
 * dialogs waiting to tell the user of a verdict, and the face-check token requests. The face
 * check and its verdicts come from the servers.
 */
public final class FaceVerificationRepository extends ScopedSubscriber {

    private AccountInfo info;
    /** The info as it changes; null until the first fetch brings one. */
    private final BehaviorSubject<AccountInfo> infoSubject = BehaviorSubject.create((AccountInfo) null);
    /** Whether the home screen still has to show that the avatar was verified, or rejected. */
    public final BooleanPreference verifiedDialogPending;
    public final BooleanPreference rejectedDialogPending;
    public final BooleanPreference verifiedAlertPending;
    public final BooleanPreference rejectedAlertPending;

    public FaceVerificationRepository(UserSession session) {
        super(session);
        verifiedDialogPending = new BooleanPreference("verification_verified_dialog_" + session.userId, Boolean.FALSE);
        rejectedDialogPending = new BooleanPreference("verification_rejected_dialog_" + session.userId, Boolean.FALSE);
        verifiedAlertPending = verifiedDialogPending;
        rejectedAlertPending = rejectedDialogPending;
    }

    /** The verification info last fetched, or null before one was. */
    public final AccountInfo getVerificationInfo() {
        return info;
    }

    public final AccountInfo getInfo() {
        return info;
    }

    public final AccountInfo getLatest() {
        return info;
    }

    public final AccountInfo currentInfo() {
        return info;
    }

    public final AccountInfo getStatus() {
        return info;
    }

    public final AccountInfo current() {
        return info;
    }

    /** The avatar's verification status in the info last fetched; null before one came. */
    public final VerificationStatus getAvatarStatus() {
        return info == null || info.avatar == null ? null : info.avatar.status;
    }

    /** The verification info now and each time a fetch brings a new one. */
    public final dWe<AccountInfo> observeInfo() {
        return dWe.of(infoSubject.asObservable());
    }

    /** Fetches the user's verification info again; observeInfo hands it on when it comes. */
    public final void refresh(String personId) {
        getVerificationInfo(personId);
    }

    /** Fetches the verification info of the face check; it is kept once it comes. */
    public final dWe<Optional<AccountInfo>> getVerificationInfo(String personId) {
        return UserSession.start(dWe.of(UserSession.send("GET", "me/verification" + (personId == null ? "" : "?personId="
                + SessionHolder2.query(personId)), null, AccountInfo.jsonAdapter).map(info -> (Optional<AccountInfo>) new PresentOptional<>(info))), new Action1<Optional<AccountInfo>>() {
            @Override
            public void call(Optional<AccountInfo> fetched) {
                if (fetched.isPresent()) {
                    info = fetched.get();
                    infoSubject.onNext(info);
                }
            }
        });
    }

    /** A token for the face check; refresh asks for a new one. */
    public final dWe<FaceidTokenInfo> getFaceIdToken(boolean refresh) {
        return UserSession.send("POST", "me/verification/token?refresh=" + refresh, null, FaceidTokenInfo.jsonCodec);
    }

    /** Sends the face check's result for review. */
    public final dWe<DefaultHolder> submitToken(TokenEnvelope request) {
        return dWe.of(UserSession.send("POST", "me/verification/result", TokenEnvelope.JSON_CODER.toJson(request), JsonAdapter.NULL_ADAPTER)
                .map(done -> DefaultHolder.INSTANCE));
    }

    /** Uploads the selfie of the avatar verification for review. */
    public final dWe<DefaultHolder> uploadSelfie(AccountInfo photo) {
        return dWe.of(UserSession.send("POST", "me/verification/selfie", AccountInfo.jsonAdapter.toJson(photo), JsonAdapter.NULL_ADAPTER)
                .map(done -> DefaultHolder.INSTANCE));
    }

    // ---- what the compiler-made callbacks reach

    /** Keeps info as the latest and tells observeInfo; null keeps nothing. */
    private Optional<AccountInfo> keep(AccountInfo fetched) {
        if (fetched == null) {
            return Absent.empty();
        }
        info = fetched;
        infoSubject.onNext(fetched);
        return new PresentOptional<>(fetched);
    }

    private static List<AccountInfo> accountInfos(SyncBundle bundle) {
        return bundle == null || bundle.data == null ? null : bundle.data.accountInfos;
    }

    /** The face check token for the person; the one the server has is good. */
    final dWe<FaceidTokenInfo> fetchAuthToken(String personId) {
        return getFaceIdToken(false);
    }

    /** A new face check token for the person. */
    final dWe<FaceidTokenInfo> refreshToken(String personId) {
        return getFaceIdToken(true);
    }

    /** The person's verification info in a response; kept when it is there. */
    final Optional<AccountInfo> parseBundleFor(String personId, SyncBundle bundle) {
        List<AccountInfo> infos = accountInfos(bundle);
        if (infos != null && personId != null) {
            for (AccountInfo each : infos) {
                if (each != null && personId.equals(each.id)) {
                    return keep(each);
                }
            }
        }
        return Absent.empty();
    }

    /** The verification info a response carries; kept when it is there. */
    final Optional<AccountInfo> parseBundle(SyncBundle bundle) {
        List<AccountInfo> infos = accountInfos(bundle);
        return keep(infos == null || infos.isEmpty() ? null : infos.get(0));
    }

    /** The answer to a submit: the verification info it carries is kept. */
    final DefaultHolder mapSyncBundle(SyncBundle bundle) {
        parseBundle(bundle);
        return DefaultHolder.INSTANCE;
    }

    /** The face check token a response carries; null when it has none. */
    final FaceidTokenInfo mapSync(SyncBundle bundle) {
        List<FaceidTokenInfo> tokens = bundle == null || bundle.data == null ? null : bundle.data.faceidTokenInfos;
        return tokens == null || tokens.isEmpty() ? null : tokens.get(0);
    }

    /** Keeps an entry that came as the latest info. */
    final AccountInfo mapAccountEntry(AccountInfo entry) {
        keep(entry);
        return entry;
    }

    private static FaceVerificationRepository signedIn() {
        return PutongApp.userSession.settingsManager;
    }

    /** A face check token for the signed-in user; refresh asks for a new one. */
    static dWe<FaceidTokenInfo> flagValue(boolean refresh) {
        return signedIn().getFaceIdToken(refresh);
    }

    static dWe<FaceidTokenInfo> fetchToken(String personId) {
        return signedIn().fetchAuthToken(personId);
    }

    /** The face check token kept under key; null when there is none. */
    static FaceidTokenInfo loadToken(String key) {
        return FaceVerifyHelper.tokenCache.get(key);
    }

    /** Sends the face check's result of the signed-in user for review. */
    static dWe<DefaultHolder> tokenEnvelope(TokenEnvelope result) {
        return signedIn().submitToken(result);
    }

    /** Fetches the person's verification info. */
    static dWe<Optional<AccountInfo>> loadString(String personId) {
        return signedIn().getVerificationInfo(personId);
    }

    /** The request that posts body to path. */
    static Request requestString(String path, RequestBody body) {
        return ApiClient2.newRequestBuilder().url(buildUrl(path)).method("POST", body).build();
    }

    /** Verification info written as JSON. */
    static AccountInfo parseJson(JSONObject json) {
        return AccountInfo.jsonAdapter.fromJson(json.toString());
    }

    /** The face check token's text in a response; null when it has none. */
    static String parseString(SyncBundle bundle) {
        FaceidTokenInfo token = signedIn().mapSync(bundle);
        return token == null ? null : token.faceidToken;
    }

    /** The first user a response carries; null when it has none. */
    static UserProfile7 parseUser(SyncBundle bundle) {
        List<UserProfile7> users = bundle == null || bundle.data == null ? null : bundle.data.users;
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    static DefaultHolder defaultResult() {
        return DefaultHolder.INSTANCE;
    }

    /** The signed-in user's verification info last fetched, if one was. */
    static Optional<AccountInfo> defaultValue() {
        return mapAccount(signedIn().getInfo());
    }

    static Optional<AccountInfo> emptyValue() {
        return Absent.empty();
    }

    /** Info as an optional; null is absent. */
    static Optional<AccountInfo> mapAccount(AccountInfo info) {
        return info == null ? Absent.<AccountInfo>empty() : new PresentOptional<>(info);
    }

    /** Hands info on to next. */
    static Object chainMap(Func1 next, AccountInfo info) {
        return next.call(info);
    }

    /** The request next makes of info; none without info. */
    static Object chainRequest(Func1 next, AccountInfo info) {
        return info == null ? Observable.empty() : next.call(info);
    }

    /** The list that came for a request, with the request. */
    static Pair<AccountInfo, List> mapAccountList(AccountInfo request, List list) {
        return Pair.create(request, list);
    }
}
