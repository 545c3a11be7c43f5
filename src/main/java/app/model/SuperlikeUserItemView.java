package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;

/**
 * One user of the super-likeable grid: the photo, the name and the line under it, the super-like
 * button, and the mask and label that show once the super like is sent. The two origins say where
 * a super like was sent from: the list itself or the user's profile opened from it.
 */
public class SuperlikeUserItemView extends FrameLayout {

    public static final String SUGGEST_USER_PROFILE = "suggest_user_profile";
    public static final String SUGGEST_USE_LIST = "suggest_user_list";

    public NetImageView avatar;
    public TextView nameText;
    public TextView infoText;
    public AlbumTitleView superlikeButton;
    public View matchedMask;
    public View matchedLabel;

    public SuperlikeUserItemView(Context context) {
        super(context);
    }

    public SuperlikeUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = (NetImageView) findViewById(R.id.avatar);
        nameText = (TextView) findViewById(R.id.name);
        infoText = (TextView) findViewById(R.id.description);
        superlikeButton = (AlbumTitleView) findViewById(R.id.icon);
        matchedMask = findViewById(R.id.mask);
        matchedLabel = findViewById(R.id.message);
    }
}
