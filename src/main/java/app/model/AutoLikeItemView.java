package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * A card of the auto-like page's grid (layout auto_like_item): the user's picture, the name with
 * the age after it, and the like and pass buttons. The page binds the user and the picture shown.
 */
public class AutoLikeItemView extends LinearLayout {
    public AutoLikeAct.UserGridAdapter adapter;
    public UserProfile7 user;
    public Integer pictureIndex;
    public final NetImageView avatarView;
    public final TextView nameView;
    public final TextView ageView;
    public final TextView likeButton;
    public final TextView passButton;
    /** The card's width: half the screen, as the grid has two columns. */
    public final int itemWidth;

    public AutoLikeItemView(Context context) {
        this(context, null);
    }

    public AutoLikeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemWidth = getResources().getDisplayMetrics().widthPixels / 2;
        avatarView = new NetImageView(context);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, itemWidth));
        LinearLayout nameRow = new LinearLayout(context);
        nameView = new TextView(context);
        nameView.setSingleLine(true);
        nameRow.addView(nameView);
        ageView = new TextView(context);
        nameRow.addView(ageView);
        addView(nameRow);
        LinearLayout buttons = new LinearLayout(context);
        passButton = button(context, "不喜欢");
        buttons.addView(passButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        likeButton = button(context, "喜欢");
        buttons.addView(likeButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setClickable(true);
        return button;
    }
}
