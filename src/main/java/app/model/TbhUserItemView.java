package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A user's row of the TBH lists (the add page, the profile's friends and suggestions): the
 * avatar, the name and school, and the button that asks the user to be friends, or answers the
 * user's asking. Views are found by position: the avatar, then a column of name and school, then
 * the button. The placement (add, add_activity, search, profile) goes with the tracked clicks.
 */
public class TbhUserItemView extends LinearLayout implements TbhItemView {

    public ImageView avatar;
    public TextView nameText;
    public TextView schoolText;
    public Button addButton;
    private String placement = "";
    UserProfile7 user;

    public TbhUserItemView(Context context) {
        super(context);
    }

    public TbhUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = (ImageView) getChildAt(0);
        nameText = (TextView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        schoolText = (TextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
        addButton = (Button) getChildAt(2);
        addButton.setOnClickListener(view -> addFriend());
    }

    public final void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public final void bindItem(Object item) {
        if (item instanceof UserProfile7) {
            bindUser((UserProfile7) item);
        }
    }

    public final void bindUser(UserProfile7 user) {
        this.user = user;
        nameText.setText(user.name);
        schoolText.setText(user.profile != null && user.profile.details != null && user.profile.details.organization != null
                ? user.profile.details.organization.name : "");
        addButton.setEnabled(true);
        if (user.mediaList != null && !user.mediaList.isEmpty() && PutongApp.images != null) {
            PutongApp.images.load(avatar, user.mediaList.get(0).image().urlForSize(DisplayUtils.dpToPx(42.0F)), true);
        }
    }

    /** Asks the row's user to be friends; the row's list drops the user once the server has it. */
    private void addFriend() {
        if (user == null) {
            return;
        }
        PutongApp.tracker.track("tbh_add_friend_click_" + placement, true);
        addButton.setEnabled(false);
        PutongApp.store.tbh.addFriend(user.id).subscribe(added -> {
        }, error -> {
            addButton.setEnabled(true);
            ToastUtil.show(com.p1.mobile.putong.R.string.ERROR_UNSPECIFIED_ERROR);
        });
    }
}
