package com.p1.mobile.putong.newui.home;

import android.util.TypedValue;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.TimeUnit;

import common.AppDialog;
import app.model.AppState;
import common.CountdownButtonClick;
import common.CountdownDismissListener;
import common.CountdownInfo;
import common.CountdownTickAction;
import common.HintTexts;
import common.ViewUtils;
import l.eNA;
import l.eNE;
import l.eNw;
import l.eOP;
import l.eOs;
import l.ePM;
import l.eQJ;

public final class NewNewHomeBaseFrag$5 implements Runnable {
  final NewNewHomeBaseFrag frag;
  final CountdownInfo countdown;
  public eNA countdownSubscription;
  TextView timerText;
  AppDialog dialog;

  NewNewHomeBaseFrag$5(NewNewHomeBaseFrag frag, CountdownInfo countdown) {
    this.frag = frag;
    this.countdown = countdown;
    // The subscription starts at construction and ticks once per second before the dialog exists.
    // That is why updateCountdown checks both dialog and timerText for null.
    eNw interval = eNw.ˋ(1L, TimeUnit.SECONDS);
    eOP operator = eOP.Qf();
    eOs lifted = new eOs<>(interval.lol, operator);
    countdownSubscription = new eNw<>(eQJ.ˏ(lifted))
        .ˋ(eNE.PA(), false, ePM.SIZE)
        .ˋˊ(new CountdownTickAction(this));
  }

  public final void updateCountdown() {
    // End time minus now. For example, start 1000 ms and 60 s duration end at 61000; at now =
    // 31000 that leaves 30000 ms.
    long millisLeft =
        (this.countdown.startMillis + (this.countdown.durationSeconds * 1000))
            - AppState.clock.now();
    // Expiry closes the dialog only once it has been shown.
    if (millisLeft <= 0 && this.dialog != null) {
      this.dialog.cancel();
    }

    String s = HintTexts.formatCountdown(millisLeft);
    if (this.timerText != null) {
      this.timerText.setText(s);
    }
  }

  @Override
  public final void run() {
    Act act = this.frag.getAct();
    AppDialog.Builder builder = new AppDialog.Builder(act);
    builder.activity = act;
    this.dialog = builder.title(this.frag.getString(2131689956, this.countdown.total))
        .message(this.frag.getString(2131689955, this.countdown.total)).styleCentered()
        .styleCompact().headerImage(2130839207)
        .positiveButton("", new CountdownButtonClick(this))
        .buttonDrawable(this.frag.getResources().getDrawable(2130839208))
        .onDismiss(new CountdownDismissListener(this)).show();
    // The countdown replaces the dialog's message view text, enlarged by 10%; for example, 40 px
    // becomes 44 px.
    this.timerText = ViewUtils.findMessageView(this.dialog.getContentView());
    this.timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        this.timerText.getTextSize() * 1.1f);
    // Fills in the time at once instead of waiting for the next tick.
    this.updateCountdown();
  }
}
