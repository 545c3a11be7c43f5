/*
 * Shows one profile answer as a title line and a value line, and offers a copy menu for the value
 * on long press. After inflation the two text views are taken by child position. bindAnswer fills
 * the value from the answer and looks up the title in the app's shared question data, using an
 * empty title when no question is found.
 */
package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import app.model.PutongApp;
import app.model.Answer;
import app.model.Question;
import app.model.Question2;
import com.p1.mobile.putong.ui.MomentMenu;

import v.VText;

public class AnswerView extends LinearLayout
    implements View.OnLongClickListener {
  public VText titleView;
  public VText valueView;

  private void bindViews(View root) {
    // Binding is by position, so the layout must keep two VText children with the title at index 0
    // and the value at index 1, or these casts fail.
    titleView = (VText) ((ViewGroup) root).getChildAt(0);
    valueView = (VText) ((ViewGroup) root).getChildAt(1);
  }

  public AnswerView(Context context) {
    super(context);
  }

  public AnswerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews(this);
  }

  public void bindAnswer(Answer answer) {
    valueView.setText(answer.value);

    Question2 option = PutongApp.data.questions.find(answer.question);
    titleView.setText(option == null ? "" : option.text);
  }

  /**
   * Copies the shown value text. The context must be a Act, and returning true consumes
   * the long press.
   */
  public boolean onLongClick(View v) {
    MomentMenu.showCopyMenu((Act) getContext(), valueView.getText().toString());
    return true;
  }
}
