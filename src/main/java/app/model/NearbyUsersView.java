/*
 * Card view that fills its inflated children on render: it paints a gradient background, picks an
 * image by the current user's gender and shows a random count of online users. The three child
 * fields are set in onFinishInflate, so render works only after inflation has finished.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public class NearbyUsersView extends FrameLayout {

    public NearbyUsersView(Context context) {
        super(context);
    }

    public NearbyUsersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyUsersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These stay null until onFinishInflate runs; calling render earlier throws
     * NullPointerException.
     */
    public View cardView;
    public ImageView avatarImage;
    public TextView countText;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound by position: card background, gender logo, online count text.
        cardView = getChildAt(0);
        avatarImage = (ImageView) getChildAt(1);
        countText = (TextView) getChildAt(2);
    }

    public final void render() {
        // A new gradient is built on every render, from two color resources of the hosting
        // activity.
        GradientBackground gradient = new GradientBackground();
        // The view's context must be an Act, or this cast throws ClassCastException.
        int startColor = ((Act)getContext()).getResources().getColor(2131100040);
        int endColor = ((Act)getContext()).getResources().getColor(2131100039);
        gradient.startColor = startColor;
        gradient.endColor = endColor;
        cardView.setBackground(gradient);
        // The current user is dereferenced without a check, so a session user must exist. A
        // missing profile or an unmatched gender gets the third drawable.
        UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();
        if (user.profile != null && user.profile.gender == Gender2.male) {
            avatarImage.setImageDrawable(DrawableLoader.loadDrawable((Act) getContext(), 2131232728));
        } else if (user.profile != null && user.profile.gender == Gender2.female) {
            avatarImage.setImageDrawable(DrawableLoader.loadDrawable((Act) getContext(), 2131232727));
        } else {
            avatarImage.setImageDrawable(DrawableLoader.loadDrawable((Act) getContext(), 2131232726));
        }
        // The count is random, not loaded data, so each render can show a different number between
        // the bounds 30 and 50.
        int count = RandomUtil.randomInt(30, 50);
        // String.format uses the default locale to insert the count into the message.
        countText.setText(String.format("附近%d个用户在线，\n希望TA们看到你的卡片吗？", count));
    }
}
