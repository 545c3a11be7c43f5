/*
 * Shows one moment in a feed row as text with clickable topic links, and sends taps to the moment
 * detail, topic, vote or live screens. The constructors fix the layout sizes from the screen width
 * and experiment flags. onFinishInflate then finds the header, content group and footer by child
 * position and gives the content views click listeners through ViewClickCaller, which end in
 * handleContentClick. bindMoment must run for each row before any tap, since the click, tracking
 * and navigation methods read the moment, source and position it stores. setupExtra, bindContent
 * and bindMomentBody are empty hooks here.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;
import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationAct;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MomentContentView extends AvatarContainer {

  /**
   * Row index passed to bindMoment; the live-click tracking reports it one-based as position + 1.
   */
  protected int position;
  protected int leftPaddingDp;
  protected int gapDp;
  /**
   * Usable row width in px: the screen width minus the left padding.
   */
  protected int limit;
  /**
   * Width of one of three media cells sharing limit with two gaps, e.g. on a 1080px, 3x screen
   * with 80dp padding and 4dp gap: (840 - 24) / 3 = 272px.
   */
  protected int itemWidth;
  protected Moment moment;
  /**
   * Feed tag set by bindMoment; it picks the tracking events and goes to the detail screen. Empty
   * until the first bind.
   */
  protected String source;

  public View topView;
  public GestureTracker contentGroup;
  public ExpandableTextLayout collapsibleText;
  public EmoticonTextView plainText;
  public View footerView;
  public MomentContentView selfView;
  private PutongFrag currentFrag;
  /**
   * Starts true; when false, vote-topic taps do not open the vote aggregation screen.
   */
  protected boolean voteClickable;

  /**
   * Filled only by bindViewsWithRoot, after which the public fields above point at the same views.
   */
  public View headView;
  public GestureTracker rawContentGroup;
  public ExpandableTextLayout rawCollapsibleText;
  public EmoticonTextView rawPlainText;
  public View rawFooterView;

  /**
   * The three constructors set up the same state; padding and gap depend on the experiment flags
   * read at construction, so a flag change affects only views created afterwards.
   */
  public MomentContentView(Context context) {
    super(context);
    // The padding is 76dp only when both flags are on, otherwise 80dp.
    this.leftPaddingDp = UiExperiment.isNewUiNotFeedNorAdd() && UiExperiment.isFollowUiGroup()?76:80;
    // The gap is 6dp with both flags, 2dp with only the new-UI flag, and 4dp otherwise.
    this.gapDp = UiExperiment.isNewUiNotFeedNorAdd()? (UiExperiment.isFollowUiGroup()?6:2):4;
    this.limit = ViewUtils.screenWidth() - DisplayUtils.dpToPx(this.leftPaddingDp);
    this.itemWidth = (this.limit - DisplayUtils.dpToPx(this.gapDp) * 2) / 3;
    this.moment = null;
    this.source = "";
    this.voteClickable = true;
  }

  public MomentContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.leftPaddingDp = UiExperiment.isNewUiNotFeedNorAdd() && UiExperiment.isFollowUiGroup()?76:80;
    this.gapDp = UiExperiment.isNewUiNotFeedNorAdd()? (UiExperiment.isFollowUiGroup()?6:2):4;
    this.limit = ViewUtils.screenWidth() - DisplayUtils.dpToPx(this.leftPaddingDp);
    this.itemWidth = (this.limit - DisplayUtils.dpToPx(this.gapDp) * 2) / 3;
    this.moment = null;
    this.source = "";
    this.voteClickable = true;
  }

  public MomentContentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.leftPaddingDp = UiExperiment.isNewUiNotFeedNorAdd() && UiExperiment.isFollowUiGroup()?76:80;
    this.gapDp = UiExperiment.isNewUiNotFeedNorAdd()? (UiExperiment.isFollowUiGroup()?6:2):4;
    this.limit = ViewUtils.screenWidth() - DisplayUtils.dpToPx(this.leftPaddingDp);
    this.itemWidth = (this.limit - DisplayUtils.dpToPx(this.gapDp) * 2) / 3;
    this.moment = null;
    this.source = "";
    this.voteClickable = true;
  }

  protected void onFinishInflate() {
    super.onFinishInflate();
    // The children exist only after inflation, so binding by position has to happen here and not
    // in a constructor.
    if (UiExperiment.isNewUiNotFeedNorAdd()) {
      this.bindViewsWithRoot();
    }else {
      this.bindViewsLegacy();
    }

    this.setupExtra();
    // This movement method lets the ClickableSpans built by buildTopicText receive taps inside
    // both text views.
    if(UiExperiment.isFollow1Enabled()) {
      plainText.setMovementMethod(ClickableSpanMovementMethod2.getInstance());
      collapsibleText.setMovementMethod(ClickableSpanMovementMethod2.getInstance());
    }
    // Attaches the row click listener to the collapsible text's content view, the plain text and
    // the top view.
    CollectionUtils.forEachItem(CollectionUtils.arrayListOf(collapsibleText.getContentView(), this.plainText, topView), new ViewClickCaller(this));
  }

  /**
   * Only the first topic decides; the result is false when there is no moment or no topics.
   */
  protected final boolean isVoteTopic(){
    return this.moment != null && !CollectionUtils.isNullOrEmpty(this.moment.topics) ? this.moment.topics.get(0).isVote() : false;
  }

  protected void bindViewsWithRoot(){
    // The layout must hold the header at index 0, a GestureTracker at 1 with the expandable text
    // at 0 and the emoticon text at 1, and the footer at 2. Any other order fails the casts.
    selfView=this;
    ViewGroup rootView = (ViewGroup)this;
    this.headView = rootView.getChildAt(0);
    this.rawContentGroup=(GestureTracker)rootView.getChildAt(1);
    this.rawCollapsibleText = (ExpandableTextLayout)((ViewGroup)rootView.getChildAt(1)).getChildAt(0);
    this.rawPlainText = (EmoticonTextView)((ViewGroup)rootView.getChildAt(1)).getChildAt(1);
    this.rawFooterView = rootView.getChildAt(2);

    this.contentGroup=rawContentGroup;
    this.topView=headView;
    this.collapsibleText = rawCollapsibleText;
    this.plainText = rawPlainText;
    this.footerView=rawFooterView;
  }

  // Returns true when a different moment (not a "fake_id_" placeholder) gets bound.
  public final boolean bindMoment(Moment moment, String source, HashMap<String, Boolean> expandMap, int position) {
    this.source = source;
    this.position = position;
    // For example, with no current moment, id "m1" counts as changed, while "fake_id_1" does not,
    // and binding "m1" again over "m1" does not.
    boolean changed = this.moment == null && moment != null && !moment.id.startsWith("fake_id_") || this.moment != null && moment != null && !this.moment.id.equals(moment.id) && !moment.id.startsWith("fake_id_");
    this.moment = moment;
    // The branches are checked in order: the alternate body, then media or a vote topic, then text
    // only. moment must be non-null here.
    if (UiExperiment.isDisabledFlagA() && moment.useAltBody) {
      this.bindMomentBody(moment, expandMap);
    } else if (moment.media != null && moment.media.size() != 0 || UiExperiment.isFollow1Enabled() && isVoteTopic()) {
      this.bindContent(moment, expandMap);
    } else if(UiExperiment.isFollow1Enabled()) {
      ViewUtils.setVisible(plainText, false);
      ViewUtils.setVisible(collapsibleText, true);
      collapsibleText.setText(UiExperiment.isFollow1Enabled() ? buildTopicText(moment) : moment.value);
      // Restores the expanded or collapsed state stored in expandMap under this moment's id.
      collapsibleText.setCollapsedStatus(expandMap, moment.id);
    }else {
      ViewUtils.setVisible(plainText, true);
      ViewUtils.setVisible(collapsibleText, false);
      plainText.setText(UiExperiment.isFollow1Enabled() ? buildTopicText(moment) : moment.value);
    }
    return changed;
  }

  protected final CharSequence getDisplayText(Moment moment) {
    return (UiExperiment.isFollow1Enabled() ? buildTopicText(moment) : moment.value);
  }

  // Prefixes the text with clickable "#topic" links.
  protected CharSequence buildTopicText(final Moment moment) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    List topics = moment.topics;
    // Without topics the plain value is returned as-is.
    if (CollectionUtils.isNullOrEmpty(topics)) {
      return moment.value;
    } else {
      Iterator iterator = topics.iterator();

      while(iterator.hasNext()) {
        final Topic topic = (Topic)iterator.next();
        // Null entries are skipped and add no text.
        if (topic == null) {
          continue;
        }

        String topicName = "#" + topic.name;
        int topicLength = topicName.length();
        int startIndex = sb.length();
        sb.append(topicName);
        sb.append(" ");
        // The span covers only "#name" and not the trailing space. For topics a, b and the value
        // "hi", the result is "#a #b hi" with spans [0,2) and [3,5). 17 is the Spanned
        // inclusive-exclusive flag.
        sb.setSpan(new ClickableSpan() {
          public final void onClick(View widget) {
            PutongApp.eventTracker.track(true, "moment.topic_detail.click", false, new Object[0]);
            // Vote topics open the vote screen only while voteClickable; otherwise, and for every
            // other topic, the topic aggregation screen opens.
            if (topic.isVote() && MomentContentView.this.voteClickable) {
              ((Act)MomentContentView.this.getContext()).startActivity(TopicVoteAggregationAct.createIntent((Act)MomentContentView.this.getContext(), topic.id, topic.owner.id, moment.id));
            } else {
              ((Act)MomentContentView.this.getContext()).startActivity(TopicAggregationAct.createIntent((Act)MomentContentView.this.getContext(), topic.id, "from_no_topic_aggregation_list", MomentContentView.this.isCurrentTopic(topic)));
            }

          }

          public final void updateDrawState(TextPaint ds) {
            // Gives the link its colour, replacing the theme's link colour.
            ds.setColor(Color.parseColor("#d46814"));
          }
        }, startIndex, startIndex + topicLength, 17);
      }

      // The moment text follows all the topic prefixes.
      sb.append(moment.value);
      return sb;
    }
  }

  protected final boolean isCurrentTopic(Topic topic) {
    Act act = (Act)this.getContext();
    // The result is true outside the topic aggregation screen; on that screen it is true only when
    // the ids match.
    return topic != null && act != null && act instanceof TopicAggregationAct ? TextUtils.equals(topic.id, ((TopicAggregationAct)act).topicId) : true;
  }

  public void setCurrentFrag(PutongFrag currentFrag) {
    this.currentFrag = currentFrag;
  }

  /**
   * The two extras come from currentFrag's arguments and fall back to "" when there is no fragment
   * or no arguments. A moment must already be bound.
   */
  public void openMomentDetail(int entrance) {
    ((Act)this.getContext()).startActivity(MomentDetailAct.createIntentWithExtras(this.getContext(), this.source, this.moment.id, this.moment.userId, true, entrance, this.currentFrag != null && this.currentFrag.getArguments() != null ? this.currentFrag.getArguments().getString("keyHideNeedMatchUid") : "", this.currentFrag != null && this.currentFrag.getArguments() != null ? this.currentFrag.getArguments().getString("keyOriginFrom") : ""));
  }

  public void setVoteAggregationActClickable(boolean clickable){
    this.voteClickable = clickable;
  }

  /**
   * Does nothing while voteClickable is false.
   */
  public final void openVoteAggregation(Topic mTopic){
    if (!this.voteClickable){
      return;
    }
    ((Act)this.getContext()).startActivity(TopicVoteAggregationAct.createIntent((Act)this.getContext(),mTopic.id,mTopic.owner.id,this.moment.id));
  }

  protected final void trackMomentClick() {
    // Both recommend sources share one event, the nearby feed and focus sources each have their
    // own, and any other source records nothing.
    if (!"recommend_only_video".equals(this.source) && !"recommend_multiple".equals(this.source)) {
      if ("from_nearby_falls_feed".equals(this.source)) {
        PutongApp.eventTracker.track(true, "nearby.moment.click", false, new Object[]{"moment_id", this.moment.id, "owner_id", this.moment.userId});
      } else if ("from_nearby_focus".equals(this.source)) {
        PutongApp.eventTracker.track(true, "relation.moment.click", false, new Object[]{"moment_id", this.moment.id, "owner_id", this.moment.userId});
      }
    } else {
      PutongApp.eventTracker.track(true, "recommend.moment.click", false, new Object[]{"moment_id", this.moment.id, "owner_id", this.moment.userId});
    }

  }

  protected final void openLiveRoom(LiveRoom room) {
    // A viewer who is the room's own anchor gets the anchor screen; anyone else joins the room.
    if (PutongApp.session.currentUserId().equals(room.anchor.id)) {
      ((Act)this.getContext()).startActivity(LiveAct.newAnchorIntent((Act)this.getContext()));
    } else {
      ((Act)this.getContext()).startActivity(LiveAct.newIntentWithJump((Act)this.getContext(), room.id, true));
    }

    // Tracking reads the bound moment's live data, not the room argument, so both need a bound
    // moment with live set.
    if ("from_nearby_focus".equals(this.source)) {
      PutongApp.eventTracker.track(true, "explore_follow.live.click", false, new Object[]{"liveId", this.moment.live.id, "anchorId", this.moment.live.anchor.id, "roomId", this.moment.live.room.id, "cardLocation", this.position + 1, "networkType", NetworkUtil.networkType()});
    } else if ("from_nearby_falls_feed".equals(this.source)) {
      PutongApp.eventTracker.track(true, "explore_nearby.live.click", false, new Object[]{"liveId", this.moment.live.id, "anchorId", this.moment.live.anchor.id, "roomId", this.moment.live.room.id, "cardLocation", this.position + 1, "networkType", NetworkUtil.networkType()});
    }

  }

  /**
   * Resolves the same child positions as bindViewsWithRoot but leaves the raw fields and selfView
   * unset.
   */
  protected void bindViewsLegacy(){
    ViewGroup View=(ViewGroup)this;
    this.topView = View.getChildAt(0);
    this.contentGroup = (GestureTracker)View.getChildAt(1);
    this.collapsibleText = (ExpandableTextLayout)((ViewGroup)View.getChildAt(1)).getChildAt(0);
    this.plainText = (EmoticonTextView)((ViewGroup)View.getChildAt(1)).getChildAt(1);
    this.footerView = View.getChildAt(2);
  }

  // Opens the moment detail unless the click belongs to a vote topic.
  static void handleContentClick(MomentContentView contentView, View view) {
    // When the follow experiment is on and the first topic is a vote, a tap here does nothing.
    if (!UiExperiment.isFollow1Enabled() || !contentView.isVoteTopic()) {
      contentView.openMomentDetail(0);
      contentView.trackMomentClick();
    }
  }

  /**
   * Hook run after view binding in onFinishInflate; empty here.
   */
  protected void setupExtra(){

  }

  /**
   * Called by bindMoment for moments with media, or with a vote topic under the follow experiment.
   */
  protected void bindContent(Moment moment, HashMap<String, Boolean> expandMap) {
  }

  protected void bindMomentBody(Moment moment, HashMap<String, Boolean> expandMap) {
  }

  /**
   * Same behaviour as handleContentClick; kept as a second entry point.
   */
  static void onCellClick(MomentContentView contentView, View view) {
    handleContentClick(contentView, view);
  }
}
