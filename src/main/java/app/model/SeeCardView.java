package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Frag;

public class SeeCardView extends LinearLayout {
    public FrameLayout cardContainer;
    public EmoticonTextView titleView;
    public EmoticonTextView avatarView;

    public SeeCardView(Context context) {
        super(context);
    }

    public SeeCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SeeCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup viewGroup = this;
        cardContainer = (FrameLayout) viewGroup.getChildAt(0);
        titleView = (EmoticonTextView) viewGroup.getChildAt(1);
        avatarView = (EmoticonTextView) viewGroup.getChildAt(3);
    }

    /**
     * Marks the card seen before opening the likers page, then tracks the click.
     */
    static void onSeeCardClick(Frag frag, View view) {
        PutongApp.userSession.seeManager.markCardSeen();
        PickCardFactory.showLikersPage(frag.getHostActivity(), "seeCard");
        PutongApp.EventTracker.track(true, "oldusers.card.see.click", false);
    }
}
