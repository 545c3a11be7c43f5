package app.model;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
        // Views are found by child position, as item_conversation nests them: child 0 is the
        // avatar frame (avatar, tag ring, status, icon, then the five sparkles), child 1 holds the
        // title row (title, hint, dot) over the subtitle, and child 2 stacks time, count and arrow.
        final ViewGroup frame = (ViewGroup) getChildAt(0);
        frameView = frame;
        avatarView = (ZoomLayout) frame.getChildAt(0);
        tagView = (ProgressRingView) frame.getChildAt(1);
        statusView = (ImageView) frame.getChildAt(2);
        iconView = (ImageView) frame.getChildAt(3);
        sparkle1 = (ImageView) frame.getChildAt(4);
        sparkle2 = (ImageView) frame.getChildAt(5);
        sparkle3 = (ImageView) frame.getChildAt(6);
        sparkle4 = (ImageView) frame.getChildAt(7);
        sparkle5 = (ImageView) frame.getChildAt(8);
        final ViewGroup texts = (ViewGroup) getChildAt(1);
        final ViewGroup titleRow = (ViewGroup) texts.getChildAt(0);
        titleText = (TitleTextView) titleRow.getChildAt(0);
        hintView = (ImageView) titleRow.getChildAt(1);
        dotView = titleRow.getChildAt(2);
        subtitleText = (EmoticonTextView) texts.getChildAt(1);
        final ViewGroup side = (ViewGroup) getChildAt(2);
        timeView = (EmoticonTextView) side.getChildAt(0);
        countView = (EmoticonTextView) side.getChildAt(1);
        arrowView = (ImageView) side.getChildAt(2);
    }

    /** The dating row's icon: the same placeholder the conversation list's likers row shows. */
    public static int datingIconRes() {
        return ConversationItemView2.placeholderAvatarRes();
    }

    /** Writes the user's limits, as the server last sent them, to the debug log. */
    static void logUserLimits(UserLimits limits) {
        android.util.Log.d("ConversationItemView", "user limits: " + limits);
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
