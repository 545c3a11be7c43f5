/*
 * Card view that shows the boost or superlike perk from a credit-score snapshot. onFinishInflate
 * picks out the child views by position. bindCard then restyles the card for a LikeCardType: the
 * boost branch chooses a badge and hint from the score band, and the superlike branch turns the
 * button into a claim action when awards are claimable. Rebinding the card to either type
 * overwrites the texts, visibility, backgrounds and button listener that the other branch set, so
 * one card can switch types.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.ArrayList;
import java.util.Collection;

public class CreditScoreCard extends LinearLayout {

  public CreditScoreCard(Context context) {
    super(context);
  }

  public CreditScoreCard(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  public CreditScoreCard(
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * These are null until onFinishInflate runs; after that, rootView is always this card itself.
   */
  public CreditScoreCard rootView;
  public EmoticonTextView titleView;
  public EmoticonTextView badgeView;
  public EmoticonTextView superlikeIcon;
  public EmoticonTextView actionButton;

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    rootView = this;
    // The layout must hold the title at child 0, a group at child 1 containing the superlike icon
    // and then the badge, and the action button at child 2. Any other shape fails these casts.
    titleView = (EmoticonTextView) rootView.getChildAt(0);
    superlikeIcon = (EmoticonTextView) ((ViewGroup) rootView.getChildAt(1)).getChildAt(0);
    badgeView = (EmoticonTextView) ((ViewGroup) rootView.getChildAt(1)).getChildAt(1);
    actionButton = (EmoticonTextView) rootView.getChildAt(2);
  }

  /**
   * Call only after inflation. creditScoreInfo must carry score for boost, and awards and
   * milestone for superlike. A type that is neither leaves the card untouched.
   */
  public final void bindCard(CreditScoreNewFrag frag, LikeCardType type, UserProfile2 creditScoreInfo) {
    if (type == LikeCardType.boost){
      rootView.setBackgroundResource(2131231263);
      titleView.setText("多倍曝光");
      superlikeIcon.setVisibility(View.GONE);
      badgeView.setVisibility(View.VISIBLE);
      int com_score = creditScoreInfo.score.score;
      // Boost never offers an action, so the background and listener left by an earlier superlike
      // bind are cleared first.
      actionButton.setBackground(null);
      actionButton.setOnClickListener(null);
      actionButton.setTextColor(Color.parseColor("#B3FFFFFF"));
      // The bands are 1 to 399, then below 600, below 800, and up to 1000. A score of 550 fails
      // the first test and takes the second, showing the 600-point hint. Above 1000 no branch
      // matches, so the badge and button keep their previous text.
      if (com_score > 0 && com_score < 400) {
        badgeView.setText("未解锁");
        badgeView.setBackgroundResource(2131231267);
        actionButton.setText("400分可提高");
      } else if (com_score < 600) {
        badgeView.setText("低倍曝光中");
        badgeView.setBackgroundResource(2131231265);
        actionButton.setText("600分可提高");
      } else if (com_score < 800) {
        badgeView.setText("中倍曝光中");
        badgeView.setBackgroundResource(2131231266);
        actionButton.setText("800分可提高");
      } else if (com_score <= 1000) {
        badgeView.setText("高倍曝光中");
        badgeView.setBackgroundResource(2131231264);
        actionButton.setText("已达最高值");
      }
    } else if(type == LikeCardType.superlike){
      titleView.setText("超级喜欢");
      superlikeIcon.setVisibility(View.VISIBLE);
      badgeView.setVisibility(View.GONE);
      rootView.setBackgroundResource(2131231268);
      // awards with status 2 can be claimed
      ArrayList list = CollectionUtils
          .filterToList((Collection) creditScoreInfo.awards, award -> ((AwardItem) award).state.status == 2);
      // The click claims the list built during this bind and logs the click with the point group
      // tag. One award reads 领取; three awards read 领取3个.
      if (list.size() > 0) {
        actionButton.setTextColor(Color.parseColor("#44b1ff"));
        actionButton.setBackground(getResources().getDrawable(2131231280));
        actionButton.setText(list.size() == 1?"领取" : String.format("领取%d个", list.size()));
        ViewUtils.setClickListener(actionButton, view -> {
          frag.receiveAwards(list);
          PutongApp.eventTracker.track(true, "mypoint.superlike.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag()});
        });
      } else {
        actionButton.setTextColor(Color.parseColor("#B3FFFFFF"));
        actionButton.setBackground(getResources().getDrawable(2131231281));
        actionButton.setOnClickListener(null);
        // With nothing to claim, the button is inert and shows the next milestone: 600 gives
        // 600分可领取, and a milestone above 1000 shows the final text instead.
        if(creditScoreInfo.milestone.milestone >1000){
          actionButton.setText("已全部领取");
        }else{
          actionButton.setText(creditScoreInfo.milestone.milestone + "分可领取");
        }
      }
    }
  }
  /**
   * Selects the branch that bindCard takes.
   */
  public enum LikeCardType {
    superlike,
    boost
  }

  /** Whether an award can be claimed: status 2, as bindCard's filter reads it. */
  static Boolean mapMilestone(MilestoneAward award) {
    return award.award.status == 2;
  }

  /** The superlike card's button: claims the awards that were claimable at bind time. */
  static void handleItemClick(CreditScoreNewFrag frag, ArrayList list, View view) {
    frag.receiveAwards(list);
    PutongApp.eventTracker.track(true, "mypoint.superlike.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag()});
  }
}
