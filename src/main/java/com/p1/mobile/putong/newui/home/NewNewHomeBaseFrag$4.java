package com.p1.mobile.putong.newui.home;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.p1.mobile.android.app.Act;

import app.model.AppState;
import common.Drawables;
import common.HintQueue;
import common.HintTexts;
import common.Quota;
import common.Typefaces;

final class NewNewHomeBaseFrag$4 implements HintQueue.Hint {
  View view;
  final NewNewHomeBaseFrag frag;

  NewNewHomeBaseFrag$4(NewNewHomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public void release() {
    if (view != null) {
      frag.getHintContainer().removeView(view);
    }
  }

  @Override
  public void show() {
    NewNewHomeBaseFrag frag = this.frag;
    Quota quota = AppState.me.settings.quota;
    View view;
    // Takes the smaller of the two counts. For example, remaining 150 with limit 200 and count 120
    // gives 80, so the hint is shown. At 100 or more, no hint is shown.
    if (Math.min(quota.remaining, quota.limit - quota.count) < 100) {
      Act act = frag.getAct();
      Object[] formatArgs = new Object[1];
      Quota currentQuota = AppState.me.settings.quota;
      // Reads the quota again, so the number shown matches the check above.
      formatArgs[0] = String.valueOf(Math.min(currentQuota.remaining, currentQuota.limit - currentQuota.count));
      SpannableStringBuilder description = HintTexts.highlight(act.getString(2131691207, formatArgs),
          frag.getAct().getResources().getColor(2131296468), Typefaces.get(3));
      view = frag.createHintView(frag.getHintParent(), Drawables.get(frag.getAct(), 2130838660),
          description, -1);
    } else {
      // A null view makes release a no-op.
      view = null;
    }
    this.view = view;
  }
}
