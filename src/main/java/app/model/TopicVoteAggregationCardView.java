/*
 * Vote card that inflates a layout, maps that layout's children into public fields by position,
 * and then inflates a vote card into the container child with aggregation clicks turned off.
 * inflateLayout has to run first because it sets container, which is the parent of the vote card.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;

public final class TopicVoteAggregationCardView extends FrameLayout {
  public VoteCardView voteAggregationView;

  public ZoomLayout titleView;

  public EmoticonTextView timeView;

  public EmoticonTextView countView;

  public EmoticonTextView footerView;

  public TouchInterceptLayout container;

  public TopicVoteAggregationFeedLoader avatarView;

  public TopicVoteAggregationCardView(Context context) {
    super(context);
    init(context);
  }

  public TopicVoteAggregationCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TopicVoteAggregationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    View view = inflateLayout(LayoutInflater.from(context), this);
    addView(view);
    // container supplies layout params only; attachToRoot is false here, and the view is added
    // explicitly two lines below.
    voteAggregationView = (VoteCardView) LayoutInflater.from(context).inflate(R.layout.card_topic_vote_aggretation, container, false);
    voteAggregationView.setVoteAggregationActClickable(false);
    container.addView(voteAggregationView);
  }

  final View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.card_topic_vote_list, parent, false);
    ViewGroup group = (ViewGroup) view;
    // Positions are fixed: the title container is child 0, the footer is child 1 and the touch
    // container is child 2. The title, time and count views are the title container's first three
    // children, so reordering card_topic_vote_list breaks these casts.
    ViewGroup titleContainer = (ViewGroup) group.getChildAt(0);
    this.titleView = (ZoomLayout) titleContainer.getChildAt(0);
    this.timeView = (EmoticonTextView) titleContainer.getChildAt(1);
    this.countView = (EmoticonTextView) titleContainer.getChildAt(2);
    this.footerView = (EmoticonTextView) group.getChildAt(1);
    this.container = (TouchInterceptLayout) group.getChildAt(2);

    return view;
  }
}
