package app.model;

import rx.functions.Action1;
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
        return UserSession.start(UserSession.<Optional<AccountInfo>>noServer("verification info"), new Action1<Optional<AccountInfo>>() {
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
        return UserSession.noServer("face check token");
    }

    /** Sends the face check's result for review. */
    public final dWe<DefaultHolder> submitToken(TokenEnvelope request) {
        return UserSession.noServer("face check result");
    }

    /** Uploads the selfie of the avatar verification for review. */
    public final dWe<DefaultHolder> uploadSelfie(AccountInfo photo) {
        return UserSession.noServer("avatar verification photo");
    }
}
