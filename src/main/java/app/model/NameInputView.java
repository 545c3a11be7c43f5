/*
 * Name entry row whose child views are bound by position once inflation ends, with
 * setChangeClickListener wiring the change button to save the typed name.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import rx.functions.Action0;

public class NameInputView extends LinearLayout {
    public NameInputView tv;
    public EmoticonTextView emoticonText;
    public TextView title;
    public FloatingLabelEditText nameInput;
    public ShadowButton changeButton;
    /** The notice line and its icon, under the names the name dialog uses. */
    public TextView label;
    public EmoticonTextView icon;

    public NameInputView(Context context) {
        super(context);
    }

    public NameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // tv points at this view itself.
        this.tv = this;
        // Child 0 must be a ViewGroup whose children 1, 2 and 3 are the emoticon text, the title
        // and the name input (its child 0 is not bound); child 1 is the change button. Moving
        // views in the layout makes these casts fail.
        this.emoticonText = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(1);
        this.title = (TextView)((ViewGroup)this.getChildAt(0)).getChildAt(2);
        this.nameInput = (FloatingLabelEditText)((ViewGroup)this.getChildAt(0)).getChildAt(3);
        this.changeButton = (ShadowButton)this.getChildAt(1);
        // label and icon are the same objects as title and emoticonText, not separate views.
        this.label = this.title;
        this.icon = this.emoticonText;
    }

    /**
     * Call only after inflation has finished, since changeButton is still null before
     * onFinishInflate; the act and callback go to SendClickListener2 for the save and what follows
     * it.
     */
    public void setChangeClickListener(Act act, Action0 callback) {
        ViewUtils.setClickListener(this.changeButton, new SendClickListener2(this, act, callback));
    }
}
