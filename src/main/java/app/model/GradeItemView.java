package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of the TBH grade list: the school stage's header, the grade's name and a divider. */
public class GradeItemView extends LinearLayout {

    public TextView headerText;
    public TextView nameText;
    public View divider;

    public GradeItemView(Context context) {
        super(context);
    }

    public GradeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children by position: header, name, divider.
        headerText = (TextView) ((ViewGroup) this).getChildAt(0);
        nameText = (TextView) ((ViewGroup) this).getChildAt(1);
        divider = ((ViewGroup) this).getChildAt(2);
    }
}
