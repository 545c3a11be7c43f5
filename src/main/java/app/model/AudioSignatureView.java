/*
 * Frame view for a voice signature: an empty placeholder when the signature has no url, otherwise
 * a mic icon, an animation and a duration label. Attaching creates a ProgressController and
 * subscribes SignatureClickHandler to its state changes on the main thread; detaching destroys the
 * controller and ends the subscription. A click stops the current playback, starts playing the
 * signature url when the network is connected, or shows an error toast. The handler reads the
 * signature and the child views that setSignature inflates, so those are expected to be set before
 * states arrive.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

import java.util.Locale;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.RxRingBuffer;

public class AudioSignatureView extends FrameLayout implements MvpView {
  /**
   * Valid only between onAttachedToWindow and onDetachedFromWindow; a new controller is created on
   * each attach.
   */
  private ProgressController recorder;
  /** The recorder under the name the profile pages read; set only while the view is attached. */
  public ProgressController player;
  /**
   * Kept so that detaching can end the state stream.
   */
  private Subscription recorderSubscription;
  MediaInfo signature;
  ContainerView micIcon;
  EmoticonTextView timeText;
  private View emptyView;
  private View animContainer;
  GifView animView;
  /**
   * True from a preparing state until stopped or finished; decides whether a click stops playback
   * or starts it.
   */
  boolean recording;
  private boolean showingEmpty;
  /**
   * Countdown posted on the UI handler, or null when none runs; the handler starts a new one only
   * while this is null.
   */
  CountdownTicker countdownTask;

  public AudioSignatureView(Context context) {
    this(context, null);
  }

  public AudioSignatureView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AudioSignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.recorder = new ProgressController(this.getContext());
    this.player = this.recorder;
    Observable stateObservable = this.recorder.stateObservable;
    // Drops consecutive repeated states, so the handler reacts only to changes.
    OperatorDistinctUntilChanged operator = OperatorDistinctUntilChanged.instance();
    Observable lift = stateObservable.lift(operator);
    Observable lifted = lift;
    OperatorDistinctUntilChanged operator1 = OperatorDistinctUntilChanged.instance();
    Observable lift1 = lifted.lift(operator1);
    // Delivered on the main thread because the handler updates views.
    this.recorderSubscription = lift1
        .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
        .subscribe(new SignatureClickHandler(this));
  }

    @Override
    protected void onDetachedFromWindow() {
        // Destroys the controller; a later attach builds a new controller and a new subscription.
        this.recorder.destroy();
        this.recorder = null;
        this.player = null;
        Subscription recorderSubscription = this.recorderSubscription;
        // Leaves a missing or already ended subscription alone.
        if (recorderSubscription != null && !recorderSubscription.isUnsubscribed()) {
            recorderSubscription.unsubscribe();
        }

        super.onDetachedFromWindow();
    }

  public final boolean isShowingEmpty() {
    return this.showingEmpty;
  }

  public final void onSignatureClick(String source) {
    // While recording, a click stops the controller and publishes finished itself, so the handler
    // resets the icon, animation, countdown and label.
    if (this.recording) {
      ProgressController recorder = this.recorder;
      recorder.stop();
      recorder.releasePlayer();
      recorder.isPlaying = false;
      recorder.playingIndex = -1;
      recorder.stateObservable.onNext(ProgressController.State.finished);
    } else if (NetworkUtil.isConnected()) {
      Object[] args = new Object[4];
      args[0] = "page";
      args[1] = source;
      args[2] = "voice_signature_status";
      // The status argument is null when the current user's signature has no url, otherwise "1".
      args[3] = TextUtils.isEmpty(PutongApp.userSession.users.getCurrentUser().signature.url)
              ? null : "1";

      PutongApp.eventTracker.track(true, "voice_signature.click", false, args);
      this.recorder.play(this.signature.url, -1);
    } else {
      ToastUtil.showErrorToast(2131690151);
    }
  }

  /**
   * Same stop sequence as a click while recording; does nothing when not recording.
   */
  public final void stopRecording() {
    if (this.recording) {
      ProgressController recorder = this.recorder;
      recorder.stop();
      recorder.releasePlayer();
      recorder.isPlaying = false;
      recorder.playingIndex = -1;
      recorder.stateObservable.onNext(ProgressController.State.finished);
    }
  }

  // The names other callers use for the three members above.

  public final boolean needsRecording() {
    // True after setSignature received a signature without a url.
    return isShowingEmpty();
  }

  public final void play(String source) {
    onSignatureClick(source);
  }

  public final void stopPlaying() {
    stopRecording();
  }

  public final void stopPlayback() {
    stopRecording();
  }

  public final void stopAudio() {
    stopRecording();
  }

  public final void setSignature(MediaInfo info) {
    this.signature = info;
    // Replaces all children on every call; each of the two layouts is inflated only once and then
    // reused.
    this.removeAllViews();
    if (TextUtils.isEmpty(info.url)) {
      if (this.emptyView == null) {
        this.emptyView = inflate(this.getContext(), 2131427604, null);
      }

      this.showingEmpty = true;
      this.addView(this.emptyView);
    } else {
      if (this.animContainer == null) {
        this.animContainer = inflate(this.getContext(), 2131427605, null);
        this.timeText = (EmoticonTextView) this.animContainer
                .findViewById(com.p1.mobile.putong.R.id.time);
        this.micIcon = (ContainerView) this.animContainer.findViewById(2131298776);
        this.animView = (GifView) this.animContainer.findViewById(2131296369);
      }

      this.showingEmpty = false;
      this.animView.sendEvent("animations/audio_signature/config.xml",
              "animations/audio_signature/pic");
      // The animation starts paused at zero; the handler runs it from 0 to 1 when playback is
      // preparing.
      this.animView.setPaused(true);
      this.animView.setPercent(0.0F);
      this.addView(this.animContainer);
      EmoticonTextView timeText = this.timeText;
      Locale locale = Locale.getDefault();
      String format = "%d s";

      // The label is capped at 30: 45.2 s shows "30 s", while 12.6 s rounds to "13 s".
      Object[] args = (info.duration > 29.0F) ? new Object[]{30} : new Object[]{Math.round(info.duration)};

      timeText.setText(String.format(locale, format, args));
    }
  }

  // As the voice signature screen's view (AudioSignatureAct): the screen's content is this view.

  public final View inflate(LayoutInflater inflater, ViewGroup container) {
    // Returns the view itself; the inflater and container are ignored.
    return this;
  }

  public final Act getAct() {
    // Casts the context to Act, so any other context fails the cast.
    return (Act) this.getContext();
  }

  /** Asks whether to drop the new recording: discard on the positive button, cancel otherwise. */
  public final void showDiscardDialog(final LoadCallback discard, final LoadCallback cancel) {
    new Dialog2.Builder(this.getContext())
        .setMessageRes(Res.string.audio_signature_discard)
        .setPositiveButton(com.p1.mobile.putong.R.string.confirm, discard)
        .setNegativeButton(com.p1.mobile.putong.R.string.cancel, cancel)
        .buildAndShow();
  }
}
