package app.model;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * The sheet that asks, under someone's feed, whether to follow its owner. Its button follows the
 * owner through FollowClickListener, which also stamps the click time, and closes the sheet.
 */
public class FollowDialogView extends LinearLayout {
    private final TextView title;
    private final TextView followButton;

    public FollowDialogView(Context context) {
        this(context, null);
    }

    public FollowDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DisplayUtils.dp(16);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        followButton = new TextView(context);
        followButton.setText("关注");
        followButton.setGravity(Gravity.CENTER);
        addView(title);
        addView(followButton, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp(44)));
    }

    public final void bind(PhotoAlbumFeedFrag frag, String userId, final Dialog dialog, LongPreference clickedTime) {
        UserProfile7 user = PutongApp.userSession.contentManager.findPage(userId);
        title.setText(user == null || user.name == null ? "" : user.name);
        if (user == null) {
            followButton.setEnabled(false);
            return;
        }
        final FollowClickListener follow = new FollowClickListener(clickedTime, user);
        followButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                follow.onClick(view);
                dialog.dismiss();
            }
        });
    }
}
