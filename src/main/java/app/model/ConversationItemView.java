package app.model;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

/**
 * A row of the match list (MatchListView, layout item_conversation). The adapter binds either a
 * conversation (item) or one of its fixed rows (dating, gift, red packet, call, perk, superlike,
 * liked list, alert) into the same views; localId records which fixed row is bound.
 */
public class ConversationItemView extends LinearLayout implements View.OnClickListener {
    public ZoomLayout avatarView;
    public View frameView;
    public ImageView statusView;
    public ProgressRingView tagView;
    public EmoticonTextView countView;
    public ImageView iconView;
    public View dotView;
    public ImageView hintView;
    public TitleTextView titleText;
    public EmoticonTextView subtitleText;
    public EmoticonTextView timeView;
    public ImageView arrowView;
    public ImageView sparkle1;
    public ImageView sparkle2;
    public ImageView sparkle3;
    public ImageView sparkle4;
    public ImageView sparkle5;
    /** Made by the perk row on first bind and reused on rebinds. */
    public SparkleAnimation sparkleAnimation;

    public Conversation item;
    public int position;
    public int tabIndex;
    /** Receives the other user's id on a row click. */
    public Callback<String> pageSource;
    int localId = -2;
    boolean dataRendered;
    boolean localRendered;
    boolean adapterMissing;

    public ConversationItemView(Context context) {
        super(context);
    }

    public ConversationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatarView = (ZoomLayout) findViewById(R.id.conversation_avatar);
        frameView = findViewById(R.id.conversation_frame);
        statusView = (ImageView) findViewById(R.id.conversation_status);
        tagView = (ProgressRingView) findViewById(R.id.conversation_tag);
        countView = (EmoticonTextView) findViewById(R.id.conversation_count);
        iconView = (ImageView) findViewById(R.id.conversation_icon);
        dotView = findViewById(R.id.conversation_dot);
        hintView = (ImageView) findViewById(R.id.conversation_hint);
        titleText = (TitleTextView) findViewById(R.id.conversation_title);
        subtitleText = (EmoticonTextView) findViewById(R.id.conversation_subtitle);
        timeView = (EmoticonTextView) findViewById(R.id.conversation_time);
        arrowView = (ImageView) findViewById(R.id.conversation_arrow);
        sparkle1 = (ImageView) findViewById(R.id.conversation_sparkle1);
        sparkle2 = (ImageView) findViewById(R.id.conversation_sparkle2);
        sparkle3 = (ImageView) findViewById(R.id.conversation_sparkle3);
        sparkle4 = (ImageView) findViewById(R.id.conversation_sparkle4);
        sparkle5 = (ImageView) findViewById(R.id.conversation_sparkle5);
    }

    /** The dating row's icon: the same placeholder the conversation list's likers row shows. */
    public static int datingIconRes() {
        return ConversationItemView2.placeholderAvatarRes();
    }

    @Override
    public void onClick(View view) {
        // Fixed rows carry no conversation and set their own listeners.
        if (item == null) {
            return;
        }
        // The avatar opens the other user's profile; the row hands the id to the page's callback.
        if (view == avatarView) {
            Intent intent = ProfileAct.createIntent(getContext(), item.otherUser, "conversation_view", false);
            ((PutongAct) getContext()).startActivity(intent);
        } else if (pageSource != null) {
            pageSource.call(item.otherUser);
        }
    }
}
