/*
 * Action1 holding one DailyPaperAct; each emitted value is cast to Bundle and passed with that
 * activity to DailyPaperAct.setupActionBar.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.DailyPaperAct;

public final class DailyPaperBundleConsumer implements Action1 {

  private final DailyPaperAct dailyPaper;

  public DailyPaperBundleConsumer(DailyPaperAct dailyPaper) {
	 this.dailyPaper = dailyPaper;
  }

  @Override
  public final void call(Object value) {
	 DailyPaperAct.setupActionBar(this.dailyPaper, (Bundle) value);
  }
}
