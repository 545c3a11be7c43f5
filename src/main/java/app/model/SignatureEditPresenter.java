/*
 * Coordinates the signature edit dialog: saving the text signature, tracking voice recording and
 * playback state, and warning about unsaved changes. The constructor wires four flows. Distinct
 * recorder states go to UploadStatusAction. Recorder finish, start and progress callbacks go to
 * listener classes. Activity events that pass BillingTokenFilter go to BillingTokenSubscriber.
 * saveState values go to SaveStateSubscriber. Helper classes read and write the package-private
 * fields, so those fields are shared state. destroy releases the recorder and the two stored
 * subscriptions.
 */
package app.model;

import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ObserveOnIoMapper;

public final class SignatureEditPresenter {
    /**
     * Receives 1 from SignatureSavedAction and 2 from SaveSuccessAction. As a BehaviorSubject, it
     * replays the latest value to new subscribers.
     */
    public BehaviorSubject<Integer> saveState = BehaviorSubject.create();
    /**
     * Set to a preprocessed MediaInfo when a recording lasts at least 5 s, and replaced with the
     * current user's audio by SignatureSavedAction. A preprocessed category here counts as an
     * unsaved voice change.
     */
    MediaInfo pendingAudio;
    ProgressController recorder;
    AudioRecorder recordHelper;
    public SignatureEditView view;
    Act activity;
    String pageSource = "";
    int editMode = 1;
    /**
     * Counts the unsaved warnings already shown by checkUnsaved. RecordEndTask and
     * UploadStatusAction reset it to 0.
     */
    int errorCount = 0;
    private Subscription saveSubscription;
    private Subscription stateSubscription;

    public SignatureEditPresenter(Act activity) {
        this.activity = activity;
        this.view = new SignatureEditView(this);

        this.recorder = new ProgressController(activity);
        Observable stateObservable = this.recorder.stateObservable;
        // Only changes of state pass through, so a repeated identical state doesn't trigger
        // UploadStatusAction again.
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable liftOnSubscribe = stateObservable.lift(operator);
        Observable stateStream = liftOnSubscribe;
        this.saveSubscription = ObserveOnIoMapper.instance.call(stateStream).subscribe(new UploadStatusAction(this));

        this.recordHelper = new AudioRecorder();
        // A finished recording leads to RecordEndTask, and each progress callback to
        // StatusResetTask. Both are posted through UiHandler.
        this.recordHelper.finishListener = new RecordFileListener(this);
        this.recordHelper.startListener = new RecordStartListener(this);
        this.recordHelper.progressListener = new RecordProgressListener2(this);

        rx.Observable events = this.activity.events;
        // Only activity events accepted by BillingTokenFilter reach BillingTokenSubscriber.
        OnSubscribeFilter filterOnSubscribe = new OnSubscribeFilter<>(events, BillingTokenFilter.INSTANCE);
        Observable filtered = Observable.unsafeCreate(filterOnSubscribe);
        ((Observable) ObserveOnIoMapper.instance.call(filtered)).subscribe(new BillingTokenSubscriber(this));

        this.stateSubscription = this.saveState.subscribe(new SaveStateSubscriber(this));
    }

    /**
     * Text is compared after trimming. If it is unchanged, nothing is saved; the dialog closes
     * unless a preprocessed recording is pending.
     * Changed text goes to updateProfile with loading shown; both the success and error handlers
     * hide the loading.
     */
    protected final void submit() {
        // Hides the keyboard first on every path, including the no-change returns.
        this.dismissView(false, this.view.dialog.getCustomView());
        if (TextUtils.equals(PutongApp.userSession.sessionManager.getCurrentUser().description, this.view.textInput.getText().toString().trim())) {
            ToastUtil.showToast("没有新的文字签名");
            if ((this.pendingAudio == null) || (this.pendingAudio.category != ProcessingLevel.preprocessed)) {
                if (this.view.isShowing()) {
                    this.view.dialog.dismiss();
                }
                return;
            }

            return;
        }

        String content = this.view.textInput.getText().toString().trim();
        this.activity.showLoading(2131690204);
        // Only the description is set on the update payload.
        UserProfile7 info = new UserProfile7();
        info.description = content;
        this.dismissView(false, this.view.dialog.getCustomView());
        // On success, SaveSuccessAction also pushes 2 into saveState. On error, DismissAction
        // hides the loading without a message.
        PutongApp.userSession.sessionManager.updateProfile(UserProfile7.jsonAdapter.serialize(info), false).subscribe(new SaveSuccessAction(this), new DismissAction(this));
    }

    /**
     * Returns true when it has just shown an unsaved warning. It returns false once the warnings
     * are used up or nothing has changed. With both voice and text changed, the first two calls
     * warn and the third returns false; voice mode warns about voice first, otherwise text comes
     * first. With only one kind changed, the first call warns and the second returns false.
     */
    protected final boolean checkUnsaved() {
        boolean changed;
        if ((this.pendingAudio != null) && (this.pendingAudio.category == ProcessingLevel.preprocessed)) {
            changed = true;
        } else {
            changed = false;
        }
        boolean textChanged = !TextUtils.equals(this.view.textInput.getText().toString().trim(), PutongApp.userSession.sessionManager.getCurrentUser().description);
        boolean restorable = false;
        if ((changed) && (textChanged)) {
            restorable = true;
            if (errorCount == 2) {
                return false;
            }
            if (view.isVoiceMode()) {
                if (this.errorCount == 0) {
                    ToastUtil.showToast("语音签名未保存");
                } else if (this.errorCount == 1) {
                    ToastUtil.showToast("文字签名未保存");
                }
            } else if (this.errorCount == 0) {
                ToastUtil.showToast("文字签名未保存");
            } else if (this.errorCount == 1) {
                ToastUtil.showToast("语音签名未保存");
            }

            this.errorCount += 1;
        } else if (changed) {
            if (this.errorCount == 1) {
                return false;
            }
            ToastUtil.showToast("语音签名未保存");
            restorable = true;
            this.errorCount += 1;
        } else if (textChanged) {
            if (this.errorCount == 1) {
                return false;
            }
            ToastUtil.showToast("文字签名未保存");
            restorable = true;
            this.errorCount += 1;
        }
        return restorable;
    }

    /**
     * When isComplex is true, DismissViewTask is posted through UiHandler.postDelayedOn with the
     * activity, 500 ms later. When false, only the keyboard for the given view is hidden,
     * immediately.
     */
    protected final void dismissView(boolean isComplex, View view) {
        if (isComplex) {
            UiHandler.postDelayedOn(this.activity, new DismissViewTask(this, view), 500L);
        } else {
            this.activity.hideKeyboard(view);
        }
    }

    /**
     * Requests RECORD_AUDIO. The flag and module id are passed to RecordPermissionCallback, and
     * PermissionDeniedAction is the other handler.
     */
    public final void requestRecord(boolean requestRecord, final String moduleId) {
        PermissionChecker.request(this.activity, false, false, new RecordPermissionCallback(this, requestRecord, moduleId), PermissionDeniedAction.INSTANCE, "android.permission.RECORD_AUDIO");
    }

    /** Starts recording a new voice signature: asks for the microphone first. */
    public final void startEdit(boolean requestRecord, String moduleId) {
        requestRecord(requestRecord, moduleId);
    }

    /**
     * The recorder is destroyed whenever it is non-null. Subscriptions that are already
     * unsubscribed are skipped.
     */
    public final void destroy() {
        if (this.recorder != null) {
            this.recorder.destroy();
        }
        if ((this.saveSubscription != null) && (!this.saveSubscription.isUnsubscribed())) {
            this.saveSubscription.unsubscribe();
        }
        if ((this.stateSubscription != null) && (!this.stateSubscription.isUnsubscribed())) {
            this.stateSubscription.unsubscribe();
        }
    }
}
