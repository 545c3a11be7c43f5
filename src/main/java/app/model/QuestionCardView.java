/*
 * Card view for a question that, once inflated, caches its title, subtitle, detail and icon views
 * by child position. Its static helpers pass a click on to a question-click listener as the item's
 * questionId.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

public class QuestionCardView extends CardView {
    public TextView titleView;

    public TextView subtitleView;

    public TextView detailView;

    public ImageView iconView;

    public QuestionCardView selfView;

    public QuestionCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // selfView is this card itself; it is set here, so it is null until inflation finishes.
        this.selfView = this;
        // Assumes child 0 holds two groups: the first with title then subtitle, the second with
        // detail then icon; any other layout makes these casts fail.
        this.titleView = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.subtitleView = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.detailView = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.iconView = (ImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(1);
    }

    // Forwards a click on a question card to the listener.
    static void notifyQuestionClick(final PrivateQuestionAct.OnQuestionClickListener listener, final Pair3 item, final View view) {
        // item.second must be a QuestionDetail; the view argument is not used.
        listener.onOptionSelected(((QuestionDetail) item.second).questionId);
    }

    static void handleClick(PrivateQuestionAct.OnQuestionClickListener listener, Pair3 item, View view) {
        notifyQuestionClick(listener, item, view);
    }
}
