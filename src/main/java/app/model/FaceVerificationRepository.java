package app.model;

import rx.functions.Action1;

/**
 * The signed-in user's avatar verification: the verification info the server last sent, the
 * dialogs waiting to tell the user of a verdict, and the face-check token requests. The face
 * check and its verdicts come from the servers.
 */
public final class FaceVerificationRepository extends ScopedSubscriber {

    private AccountInfo info;
    /** Whether the home screen still has to show that the avatar was verified, or rejected. */
    public final BooleanPreference verifiedDialogPending;
    public final BooleanPreference rejectedDialogPending;

    public FaceVerificationRepository(UserSession session) {
        super(session);
        verifiedDialogPending = new BooleanPreference("verification_verified_dialog_" + session.userId, Boolean.FALSE);
        rejectedDialogPending = new BooleanPreference("verification_rejected_dialog_" + session.userId, Boolean.FALSE);
    }

    /** The verification info last fetched, or null before one was. */
    public final AccountInfo getVerificationInfo() {
        return info;
    }

    /** Fetches the verification info of the face check; it is kept once it comes. */
    public final dWe<Optional<AccountInfo>> getVerificationInfo(String personId) {
        return UserSession.start(UserSession.<Optional<AccountInfo>>noServer("verification info"), new Action1<Optional<AccountInfo>>() {
            @Override
            public void call(Optional<AccountInfo> fetched) {
                if (fetched.isPresent()) {
                    info = fetched.get();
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
}
