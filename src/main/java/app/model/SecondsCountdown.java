package app.model;

import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down from the given seconds once a second, showing what is left as "%d s" in the text
 * view; the last tick shows "1 s".
 */
public final class SecondsCountdown extends CountdownTicker {

  public SecondsCountdown(int seconds, TextView textView) {
    super(seconds, 1000, new SecondsText(textView));
  }

  static final class SecondsText implements Action1<Long> {
    private final TextView textView;

    SecondsText(TextView textView) {
      this.textView = textView;
    }

    @Override
    public final void call(Long remainingMs) {
      this.textView.setText(String.format(Locale.getDefault(), "%d s", remainingMs / 1000L));
    }
  }
}
