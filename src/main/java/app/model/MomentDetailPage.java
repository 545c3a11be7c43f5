package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import rx.Subscription;

/**
 * One page of the moment details pager (MomentDetailViewPagerAct): the moment's text and its
 * counts, as the moment changes, and the comment input that the page shows when it is opened for
 * writing. Its children stand in the layout's order: the text, the counts, the input.
 */
public class MomentDetailPage extends LinearLayout {

    public TextView textView;
    public TextView countView;
    public EditText commentInput;
    public String from;
    public String momentId;
    public UserProfile7 author;
    public Moment moment;
    public int mediaIndex;
    public boolean shown;
    private boolean showInput;
    private Subscription subscription;

    /** Run a little after the page is selected: the input, when the page shows it, takes the focus. */
    public final Runnable anchorView = () -> {
        if (shown && showInput && commentInput != null) {
            commentInput.requestFocus();
        }
    };

    public MomentDetailPage(Context context) {
        super(context);
    }

    public MomentDetailPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) getChildAt(0);
        countView = (TextView) getChildAt(1);
        commentInput = (EditText) getChildAt(2);
    }

    /**
     * Shows the moment of the id, loading it when it is not kept; the input shows when the page is
     * opened for writing (showInput, or showInputAfterInit once the moment is in).
     */
    public void bind(String from, String momentId, UserProfile7 author, boolean showInput, boolean showInputAfterInit, int mediaIndex) {
        destroy();
        this.from = from;
        this.momentId = momentId;
        this.author = author;
        this.mediaIndex = mediaIndex;
        this.showInput = showInput || showInputAfterInit;
        this.moment = null;
        textView.setText("");
        countView.setText("");
        ViewUtils.setVisible(commentInput, this.showInput);
        subscription = PutongApp.core.moments.observeMoments(momentId)
                .observeOn(Act.mainThread)
                .subscribe(this::show, Act.errorHandler);
    }

    final void show(Moment moment) {
        this.moment = moment;
        textView.setText(moment.value);
        countView.setText((moment.likes == null ? 0 : moment.likes.count) + " · "
                + (moment.comments == null ? 0 : moment.comments.count));
    }

    /** The page became the one shown. */
    public void onShow() {
        shown = true;
    }

    /** Another page is shown now: the input gives up the keyboard. */
    public void onHide() {
        shown = false;
        if (commentInput != null) {
            commentInput.clearFocus();
        }
    }

    /** The screen went to the background while the page was shown. */
    public void onPause() {
        if (commentInput != null) {
            commentInput.clearFocus();
        }
    }

    /** Stops following the moment. */
    public void destroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    public boolean isShownPage() {
        return shown && getVisibility() == View.VISIBLE;
    }
}
