/*
 * Action1 holding one DailyPaperAct; each emitted value is cast to TokenResponse and passed with
 * it to DailyPaperAct.onTokenLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.main.DailyPaperAct;

public final class DailyPaperTokenConsumer implements Action1 {

  private final DailyPaperAct dailyPaper;

  public DailyPaperTokenConsumer(DailyPaperAct dailyPaper) {
	 this.dailyPaper = dailyPaper;
  }

  @Override
  public final void call(Object value) {
	 DailyPaperAct.onTokenLoaded(this.dailyPaper, (TokenResponse) value);
  }
}
