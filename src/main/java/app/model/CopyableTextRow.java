/*
 * A row that shows the text of the question an answer points to, and opens that text in a notice
 * dialog on long press. onFinishInflate takes the layout's first child as the text view. That
 * child must be an EmoticonTextView, and bind can only work after inflation.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class CopyableTextRow extends LinearLayout implements View.OnLongClickListener {

   public EmoticonTextView textView;

   public CopyableTextRow(Context context) {
      super(context);
   }

   public CopyableTextRow(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CopyableTextRow(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      this.textView = (EmoticonTextView)((ViewGroup)this).getChildAt(0);
   }

   public final void bind(SurveyAnswer answer) {
      bindText(answer);
   }

   public final void bindText(SurveyAnswer answer) {
      // Looks the question up in the session question cache by answer.question; an unknown
      // question shows empty text instead of failing.
      Question2 question = PutongApp.userSession.questionCache.findQuestion(answer.question);
      this.textView.setText(question == null?"":question.text);
   }

   @Override
   public boolean onLongClick(View view) {
      // The context is cast to Act, so the row only works inside an Act; returning true consumes
      // the long press.
      PopupDialogs.showNoticeDialog((Act)this.getContext(), this.textView.getText().toString());
      return true;
   }
}
