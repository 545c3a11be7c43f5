/*
 * Callback that casts its argument to Bundle and calls QuestionAndAnswerAct.populateContent with
 * it and the activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.helpcenter.QuestionAndAnswerAct;

public final class QaBundleHandler implements Callback1 {
  private final QuestionAndAnswerAct activity;

  public QaBundleHandler(final QuestionAndAnswerAct activity) {
    this.activity = activity;
  }

  @Override
  public void call(final Object arg) {
    QuestionAndAnswerAct.populateContent(this.activity, (Bundle) arg);
  }
}
