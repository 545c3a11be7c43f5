/*
 * A tag chip: a FrameLayout holding one EmoticonTextView with margins, padding, a background, a
 * text colour and 14 sp text. All three constructors set it up the same way through init. The
 * public setters change only that inner text view.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class TopicTagView extends FrameLayout {
    public EmoticonTextView contentView;

    public TopicTagView(Context paramContext) {
        super(paramContext);
        init(paramContext);
    }

    public TopicTagView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public TopicTagView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    private void init(Context paramContext) {
        contentView = new EmoticonTextView(paramContext);
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Margins are 12 dp on the left, right and top and 4 dp below. setContentLayoutParams
        // replaces them outright, margins included.
        localLayoutParams.leftMargin = DisplayUtils.dpToPx(12.0F);
        localLayoutParams.rightMargin = DisplayUtils.dpToPx(12.0F);
        localLayoutParams.topMargin = DisplayUtils.dpToPx(12.0F);
        localLayoutParams.bottomMargin = DisplayUtils.dpToPx(4.0F);
        contentView.setLayoutParams(localLayoutParams);
        contentView.setGravity(19);
        // Inner padding is 12 dp on each side and 6 dp above and below the text.
        contentView.setPadding(DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(6.0F), DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(6.0F));
        contentView.setBackgroundResource(2131233370);
        contentView.setTextColor(Color.parseColor("#4a4a4a"));
        contentView.setTextSize(14.0F);
        addView(contentView);
    }

    public final void setContentBackgroundResource(int paramInt) {
        contentView.setBackgroundResource(paramInt);
    }

    public final void setContentLayoutParams(FrameLayout.LayoutParams paramLayoutParams) {
        contentView.setLayoutParams(paramLayoutParams);
    }

    public final void setContentTextColor(int paramInt) {
        contentView.setTextColor(paramInt);
    }
}
