/*
 * Reacts to the player states of an AudioSignatureView. Preparing marks the view as recording,
 * starts at most one countdown, switches the mic icon and runs the animation. Stopped or finished
 * while recording cancels the countdown and restores the idle icon, the animation and the full
 * duration label.
 */
package app.model;

import java.util.Locale;

final class SignatureClickHandler implements Action1 {

  private final AudioSignatureView signatureView;

  public SignatureClickHandler(AudioSignatureView signatureView) {
    this.signatureView = signatureView;
  }

    @Override
    public final void call(Object value) {
    AudioSignatureView view = this.signatureView;
    ProgressController.State state = (ProgressController.State) value;
    if (state == ProgressController.State.preparing) {
      view.recording = true;
      // Stopped or finished cancels and clears the countdown, so the next preparing starts a
      // fresh one.
      if (view.countdownTask == null) {
        // The countdown uses the same cap as the label: a duration above 29 seconds counts down
        // from 30, otherwise from the rounded duration.
        view.countdownTask = new SecondsCountdown(view.signature.duration > 29.0F ? 30 : Math.round(view.signature.duration), view.timeText);
        UiHandler.post(view.countdownTask);
      }

      view.micIcon.setImageResource(2131231776);
      view.animView.setPercent(0.0F, 1.0F, 1000);
    } else if ((state == ProgressController.State.stopped || state == ProgressController.State.finished) && view.recording) {
      if (state == ProgressController.State.stopped || state == ProgressController.State.finished) {
        UiHandler.removeCallbacks(view.countdownTask);
        view.countdownTask = null;
      }

      view.animView.setPercent(0.0F);
      view.recording = false;
      view.micIcon.setImageResource(2131231781);
      EmoticonTextView timeText = view.timeText;
      Locale locale = Locale.getDefault();
      String format = "%d s";
      Object[] args;


        // Resets the label to the full, capped duration, as in setSignature.
        args = (view.signature.duration > 29.0F) ? new Object[]{30} : new Object[]{Math.round(view.signature.duration)};

      timeText.setText(String.format(locale, format, args));
    }
  }
}
