package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;

/**
 * The head of a vote's comment page: the owner's avatar, name and the vote's time, its
 * description, and the vote card itself.
 */
public class TopicVoteHeaderView extends LinearLayout {
    public TopicVoteAggregationFeedLoader presenter;
    public ImageView avatar;
    public TextView userName;
    public TextView time;
    public TextView description;
    public VoteCardView voteView;

    public TopicVoteHeaderView(Context context) {
        this(context, null);
    }

    public TopicVoteHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = DisplayUtils.dp(12);
        LinearLayout ownerRow = new LinearLayout(context);
        ownerRow.setOrientation(HORIZONTAL);
        ownerRow.setPadding(padding, padding, padding, 0);
        avatar = new ImageView(context);
        int avatarSize = DisplayUtils.dp(42);
        ownerRow.addView(avatar, new LayoutParams(avatarSize, avatarSize));
        LinearLayout nameColumn = new LinearLayout(context);
        nameColumn.setOrientation(VERTICAL);
        nameColumn.setPadding(padding, 0, 0, 0);
        userName = new TextView(context);
        time = new TextView(context);
        nameColumn.addView(userName);
        nameColumn.addView(time);
        ownerRow.addView(nameColumn);
        addView(ownerRow);
        description = new TextView(context);
        description.setPadding(padding, padding, padding, 0);
        addView(description);
        voteView = (VoteCardView) LayoutInflater.from(context).inflate(R.layout.card_topic_vote_aggretation, this, false);
        addView(voteView);
    }
}
