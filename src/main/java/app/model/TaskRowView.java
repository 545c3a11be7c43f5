/*
 * Routes a credit task's click to an action and styles a score-level label. handleTaskClick
 * compares task.type with FeatureType names in turn. A matching branch logs a mypoint.task.click
 * event with the point group tag, a task name and a mode. It then opens a screen or shows a
 * dialog; for check-in, it requests awards and hands the reply to CheckinResultCallback.
 * bindScoreLevel is static and styles any given text view in five score bands.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.VipAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.Map;
import rx.Observable;

/**
 * Credit task row view
 */
public class TaskRowView extends RelativeLayout {

  public TaskRowView(Context context) {
    super(context);
  }

  public TaskRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TaskRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * The first FeatureType name that equals task.type picks the branch, so a null or unknown type
   * does nothing. summary only sets the logged mode, norm when true and key otherwise. Some
   * branches use act and others cast getContext() to Act, so the view's context must be an Act.
   */
  protected final void handleTaskClick(Act act, TaskItem task, boolean summary) {
    if (FeatureType.check.name().equals(task.type)) {
      // Checkin
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "checkin", "mode", summary ? "norm" : "key"});
      // The award request is bound to the host Act. CheckinResultCallback receives the reply, and
      // NoOpCallback2 is passed as the second callback.
      Act context = (Act) this.getContext();
      Observable<AwardPayload> awards = PutongApp.awardService.getAwards();
      context.bind(new RequestSource(awards), true).subscribe(new CheckinResultCallback(this), NoOpCallback2.INSTANCE);
    } else if (FeatureType.message.name().equals(task.type) || FeatureType.newMessage.name().equals(task.type)) {
      // Chat
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", FeatureType.message.name().equals(task.type) ? "chat"
          : PutongApp.userSession.sessionManager.getCurrentUser().gender == Gender.female ? "chat_reply" : "ice_break", "mode", summary ? "norm" : "key"});
      // The event above logs message as chat, and newMessage as chat_reply for a female current
      // user or ice_break otherwise. When the host is CreditScoreAct, it finishes after launching
      // the menu page, with no transition animation.
      act.startActivity(SchemeHelper.pageIntent(act, Event.menu));
      if (act instanceof CreditScoreAct) {
        act.finish();
        act.overridePendingTransition(0, 0);
      }
    } else if (FeatureType.report.name().equals(task.type)) {
      // Report
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "report", "mode", summary ? "norm" : "key"});
      // The report dialog attaches to the view's own Act, not to the act argument.
      PopupDialogs.showBadUserReportDialog((Act) this.getContext());
    } else if (FeatureType.realPerson.name().equals(task.type)) {
      // Verification
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "authen", "mode", summary ? "norm" : "key"});
      ((Act) this.getContext()).startActivity(VerificationCenterAct.createIntent((Act) this.getContext(), false));
    } else if (FeatureType.privilege.name().equals(task.type)) {
      // Pay
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "pay", "mode", summary ? "norm" : "key"});
      // The map must hold every tab looked up here, because each Integer is unboxed to int and a
      // missing key throws NullPointerException.
      Map<PickCardFactory.PurchaseType, Integer> typeMap = VipFrag.getTypeMap();
      int vipTab = typeMap.get(PickCardFactory.PurchaseType.TYPE_GET_VIP);
      UserProfile7 user = PutongApp.userSession.sessionManager.getCurrentUser();
      // A VIP user opens the likers tab when hasNoLikers is true and the boost tab otherwise.
      // Anyone else opens the VIP tab.
      if (user.isVip()) {
        boolean hasNoLikers = PickCardFactory.hasNoLikers();
        int tab = hasNoLikers ? typeMap.get(PickCardFactory.PurchaseType.TYPE_GET_LIKERS) : typeMap.get(PickCardFactory.PurchaseType.TYPE_GET_BOOST);
        act.startActivity(VipAct.createIntent(act, tab));
      } else {
        act.startActivity(VipAct.createIntent(act, vipTab));
      }
    } else if (FeatureType.charisma.name().equals(task.type)) {
      // Swipe: Likes
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "swipe", "mode", summary ? "norm" : "key"});
      // Logged as swipe, the charisma task opens the cards page.
      act.startActivity(SchemeHelper.pageIntent(act, Event.cards));
    } else if (FeatureType.pic.name().equals(task.type)) {
      // photo
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "photo", "mode", summary ? "norm" : "key"});
      act.startActivity(ProfileAct.createIntent(act, PutongApp.accountManager.getCurrentUserId(), "profile_frag_menu", false, true));
    } else if (FeatureType.profile.name().equals(task.type)) {
      // profile
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "profile", "mode", summary ? "norm" : "key"});
      // The profile and photo tasks open the same own-profile intent; only the logged taskname
      // differs.
      act.startActivity(ProfileAct.createIntent(act, PutongApp.accountManager.getCurrentUserId(), "profile_frag_menu", false, true));
    } else if (FeatureType.behavior.name().equals(task.type)) {
      // dialog of warning
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "behavior", "mode", summary ? "norm" : "key"});
      // The behavior task only shows the warning dialog; no screen opens.
      PopupDialogs.showBehaviorWarningDialog(act);
    } else if (FeatureType.moment.name().equals(task.type)) {
      PutongApp.eventTracker.track(true, "mypoint.task.click", false, new Object[]{"groupname", AbTestFlags.getPointGroupTag(), "taskname", "moment", "mode", summary ? "norm" : "key"});

      // In the follow UI group, the main activity opens on the moment page and this act finishes
      // without animation. Otherwise the moments feed opens on top of it.
      if (UiExperiment.isFollowUiGroup()) {
        act.startActivity(NewMainAct.createIntent(act, Event.moment));
        act.finish();
        act.overridePendingTransition(0, 0);
      } else {
        act.startActivity(new Intent(act, MomentsFeedAct.class));
      }
    }
  }

  /**
   * The bands have inclusive upper bounds of 200, 400, 600 and 800, so 400 takes the second style
   * and 401 the third. Every score above 800 shares the last style, and every score at or below
   * 200, negatives included, shares the first. Each band sets the text, background and text color
   * together.
   */
  public static void bindScoreLevel(EmoticonTextView scoreView, int mScore) {
    if (mScore <= 200) {
      scoreView.setText("初具形象");
      scoreView.setBackgroundResource(2131231285);
      scoreView.setTextColor(Color.parseColor("#7a8f9e"));
    } else if (mScore <= 400) {
      scoreView.setText("形象中等");
      scoreView.setBackgroundResource(2131231286);
      scoreView.setTextColor(Color.parseColor("#b77a3f"));
    } else if (mScore <= 600) {
      scoreView.setText("形象良好");
      scoreView.setBackgroundResource(2131231287);
      scoreView.setTextColor(Color.parseColor("#3f80b7"));
    } else if (mScore <= 800) {
      scoreView.setText("形象优秀");
      scoreView.setBackgroundResource(2131231288);
      scoreView.setTextColor(Color.parseColor("#d34530"));
    } else {
      scoreView.setText("形象极佳");
      scoreView.setBackgroundResource(2131231289);
      scoreView.setTextColor(Color.parseColor("#9a51b0"));
    }
  }
}
