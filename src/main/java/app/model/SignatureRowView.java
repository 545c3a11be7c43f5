/*
 * Row that shows a survey answer's value together with its question's text, which is found by the
 * answer's question id through the user session. A long click opens a notice dialog holding the
 * answer text.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class SignatureRowView extends LinearLayout implements View.OnLongClickListener {
  public EmoticonTextView secondaryText;
  public EmoticonTextView primaryText;

  public SignatureRowView(Context context) {
    super(context);
  }

  public SignatureRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SignatureRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ViewGroup cont = this;
    // Children are taken by position: the first is the question label, the second the answer, and
    // both must be EmoticonTextView.
    secondaryText = (EmoticonTextView) cont.getChildAt(0);
    primaryText = (EmoticonTextView) cont.getChildAt(1);
  }

  public final void bind(SurveyAnswer answer) {
    primaryText.setText(answer.value);
    Question2 question = PutongApp.userSession.questions.findQuestion(answer.question);
    // An unknown question leaves the label empty instead of failing.
    secondaryText.setText(question == null ? "" : question.text);
  }

  @Override
  public boolean onLongClick(View view) {
    PopupDialogs.showNoticeDialog((Act) this.getContext(), this.primaryText.getText().toString());
    // Returning true consumes the long click.
    return true;
  }
}
