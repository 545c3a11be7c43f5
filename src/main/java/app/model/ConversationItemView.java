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

    // ---- What the row's listener and stream classes run: clicks go to onClick, the user, limits
    // and counts they carry are shown in the row's views.

    static void access$17400(ConversationItemView row, View view) {
        row.onClick(view);
    }

    static void access$14700(ConversationItemView row, View view) {
        row.onClick(view);
    }

    static void onHostClick(ConversationItemView row, View view) {
        row.onClick(view);
    }

    static void onHostClickB(ConversationItemView row, View view) {
        row.onClick(view);
    }

    static void onHostClickC(ConversationItemView row, View view) {
        row.onClick(view);
    }

    static void onHostClickD(ConversationItemView row, View view) {
        row.onClick(view);
    }

    /** Long presses are left to the list. */
    final boolean onItemLongClick(View view) {
        return false;
    }

    /** The count shown in the row, none hiding it. */
    static void access$10500(ConversationItemView row, Integer count) {
        ViewUtils.setVisible(row.countView, count != null && count > 0);
        if (count != null && count > 0) {
            row.countView.setText(String.valueOf(count));
        }
    }

    /** The user, limits and quote a row shows, combined into one value. */
    static Triple<UserProfile7, UserLimits, QuoteReport> access$15100(UserProfile7 user, UserLimits limits, QuoteReport quote) {
        return new Triple<>(user, limits, quote);
    }

    /** The row's title from the user of a combined value. */
    static void access$12900(ConversationItemView row, Triple value) {
        if (value.first instanceof UserProfile7) {
            row.titleText.setText(((UserProfile7) value.first).name);
            row.dataRendered = true;
        }
    }

    static void access$17100(ConversationItemView row, Triple value) {
        access$12900(row, value);
    }

    static void onPairSelected(ConversationItemView row, int index, Triple value) {
        row.position = index;
        access$12900(row, value);
    }

    /** An event makes the row render its data again on the next bind. */
    static void access$14200(ConversationItemView row, EventType2 event) {
        row.dataRendered = false;
    }

    static void onResultLoaded(ConversationItemView row, ResultHolder result) {
        row.adapterMissing = result.hasError();
    }

    static void onTopicChanged(ConversationItemView row, Topic topic) {
        row.subtitleText.setText(topic.name);
    }

    static String toDoubleLabel(Double value) {
        return String.valueOf(value.intValue());
    }

    static void handleError(Throwable error) {
        android.util.Log.w("ConversationItemView", error);
    }

    static void access$24100(Throwable error) {
        android.util.Log.w("ConversationItemView", error);
    }

    static UserLimits access$9000(UserLimits limits) {
        logUserLimits(limits);
        return limits;
    }

    static String getUserLimitsInfo(UserLimits limits) {
        return String.valueOf(limits);
    }

    /** The unread messages of the limits. */
    static Integer computeLimits(UserLimits limits) {
        return limits.messages == null ? 0 : limits.messages.unread;
    }

    static String buildNotificationText(Activity2 activity) {
        return activity.value;
    }

    static Object extractPairKey(Pair3 pair) {
        return pair.first;
    }

    static Object extractPairValue(Pair3 pair) {
        return pair.second;
    }

    static void onDialogItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        dialog.dismiss();
    }

    /** The loaded user, or the cached one while none loaded. */
    static UserProfile7 mergeProfiles(UserProfile7 loaded, ResultHolder result, UserProfile7 cached) {
        return loaded != null ? loaded : cached;
    }
}
