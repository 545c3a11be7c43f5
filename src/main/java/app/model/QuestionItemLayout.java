/*
 * Row layout for a question item that, once inflated, caches its header, left and right texts and
 * two icons by child position. Its static helpers pass a click on to a question-click listener as
 * the item's questionId.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

public class QuestionItemLayout extends RelativeLayout {
    public ImageView actionIcon;

    public EmoticonTextView headerView;

    public EmoticonTextView leftView;

    public EmoticonTextView rightView;

    public ImageView trailingIcon;

    public QuestionItemLayout selfView;

    public QuestionItemLayout(final Context context) {
        super(context);
    }

    public QuestionItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionItemLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.selfView = this;
        // Fixed order: child 0 is the header, child 1 a group holding left text, right text and
        // action icon, in that order, and child 2 the trailing icon; any other XML order makes
        // these casts fail.
        this.headerView = (EmoticonTextView) this.getChildAt(0);
        this.leftView = (EmoticonTextView) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
        this.rightView = (EmoticonTextView) ((ViewGroup) this.getChildAt(1)).getChildAt(1);
        this.actionIcon = (ImageView) ((ViewGroup) this.getChildAt(1)).getChildAt(2);
        this.trailingIcon = (ImageView) this.getChildAt(2);
    }

    // Forwards a click on a question item to the listener.
    static void notifyQuestionClick(final PrivateQuestionAct.OnQuestionClickListener listener, final Pair3 item, final View view) {
        // The clicked view is not used; item.second must be a QuestionDetail, and its questionId
        // goes to the listener.
        listener.onOptionSelected(((QuestionDetail) item.second).questionId);
    }

    /**
     * Static wrapper that passes the same arguments on to notifyQuestionClick.
     */
    static void access$9000(PrivateQuestionAct.OnQuestionClickListener listener, Pair3 item, View view) {
        notifyQuestionClick(listener, item, view);
    }
}
