/*
 * Frame-layout card showing how many people liked the current user. bind draws a placeholder, then
 * combines the user's profile, like counts and a de-duplicated liker status into Triples.
 * BindResultCallback2 hands each Triple to updateCard, which picks avatar, badge, hint and texts;
 * errors are dropped. A click opens the likers screen when there are likers. Otherwise it opens
 * the VIP page and waits once for likers to reset the like counter. The static methods are the
 * bodies behind the small function and callback classes.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.vip.MemberAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class PrivilegeCardLayout extends FrameLayout {
   public ZoomLayout avatarView;
   public EmoticonTextView hintView;
   public EmoticonTextView zaninfoView;
   public EmoticonTextView titleView;
   public ContainerView badgeView;

   public PrivilegeCardLayout(Context context) {
      super(context);
   }

   public PrivilegeCardLayout(Context context, AttributeSet set) {
      super(context, set);
   }

   public PrivilegeCardLayout(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      // Children are found by position: child 0 is a group with avatar, badge and hint at 0, 1 and
      // 2; child 1 holds the subtitle at 1 and, at 0, a group whose first child is the title.
      // Changing nesting or order breaks these casts.
      super.onFinishInflate();
      ViewGroup group = (ViewGroup) this;
      this.avatarView = (ZoomLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
      this.badgeView = (ContainerView) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
      this.hintView = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(2);
      this.titleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(0);
      this.zaninfoView = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(1);
      // The subtitle may wrap to at most two lines.
      this.zaninfoView.setSingleLine(false);
      this.zaninfoView.setMaxLines(2);
   }

   /**
    * Must run after inflation. Draws a placeholder first, because combineLatest emits nothing
    * until each of its three sources has produced a value.
    */
   public final void bind(ListAdapterBase adapter, LifecycleSource item) {
      this.avatarView.setBackgroundResource(2131231314);
      // Below API level 21 the avatar gets 2dp of padding on each side.
      if (Build.VERSION.SDK_INT < 21) {
         int padding = DisplayUtils.dpToPx(2.0F);
         this.avatarView.setPadding(padding, padding, padding, padding);
      }
      // The placeholder picture depends on the current user's gender: female gets one resource,
      // any other value the other.
      DrawableLoader.loadResourceImage(this.avatarView,
            PutongApp.userSession.eventBus.currentUser().gender == Gender.female ? 2131231197 : 2131231195, true);
      // Invisible rather than gone, so the hint keeps its space until a count arrives.
      this.hintView.setVisibility(4);
      this.titleView.setText(2131690556);
      this.zaninfoView.setText(2131690553);
      Observable userStream = PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.currentUserId());
      ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
      BehaviorSubject subject = notifyManager.subject;
      LikeCountsMapper mapper = LikeCountsMapper.instance;
      // Counts come from the notify manager's BehaviorSubject, mapped by LikeCountsMapper and
      // merged with its status stream; a BehaviorSubject hands its latest value to each new
      // subscriber. Both sources must emit LikeCounts, since CombineFunction casts every value.
      OnSubscribeMap countMap = new OnSubscribeMap<>(subject, mapper);
      Observable countStream = Observable.merge(Observable.unsafeCreate(countMap), notifyManager.status);
      UserSession session = PutongApp.userSession;
      // For each match event ResponseAction runs on the session first; the event is then swapped
      // for the session's likeSummary, read after that side effect.
      Observable summaryStream = session.matchSubject.doOnNext(new ResponseAction(session)).map(limits -> session.likeSummary);
      LikerStatusFunction statusMapper = LikerStatusFunction.instance;
      OnSubscribeMap statusMap = new OnSubscribeMap<>(summaryStream, statusMapper);
      Observable statusStream = Observable.unsafeCreate(statusMap);
      // distinctUntilChanged drops a liker status equal to the one before it, so repeated match
      // events with an unchanged status produce no new Triple on their own.
      Observable.Operator operator = OperatorDistinctUntilChanged.instance();
      Observable liftedStatus = statusStream.lift(operator);
      // After each source has emitted once, any new value yields a fresh Triple of the latest
      // three; the stream is bound through the adapter to the item's lifecycle.
      adapter.bindToLifecycle(item, Observable.combineLatest(userStream, countStream,
                  liftedStatus, CombineFunction.instance))
            .subscribe(new BindResultCallback2(this), ErrorIgnoreCallback.instance);
      // Each bind replaces the click listener, so it holds the latest adapter and item.
      this.setOnClickListener(new CardClickListener5(this, adapter, item));
   }

   static LikerStatus likerStatusOf(LikeSummary summary) {
      return summary == null ? null : summary.likerStatus;
   }

   static Triple toTriple(UserProfile7 user, ResponseTypes.LikeCounts counts, LikerStatus status) {
      return new Triple<>(user, counts, status);
   }

   /**
    * Picks one of three looks. Likers with a count and a known latest liker show that liker's
    * photo and count. Other likers show a fixed image and texts. No likers show the gender
    * placeholder, an optional count hint and test-group texts. The second value must be non-null,
    * and in the no-likers branch so must the first.
    */
   static void updateCard(PrivilegeCardLayout layout, Triple triple) {
      UserProfile7 first = (UserProfile7) triple.first;
      int likeCount = ((ResponseTypes.LikeCounts) triple.second).likeCount;
      int pendingCount = ((ResponseTypes.LikeCounts) triple.second).pendingCount;
      // The latest liker is looked up by id and may be null, which sends the likers branch to its
      // fixed look.
      UserProfile7 liker = UserProfile7.byId(((ResponseTypes.LikeCounts) triple.second).latestLikerId);
      LikerStatus status = (LikerStatus) triple.third;
      String countText = null;
      if (status != null && status.likerCount > 0) {
         layout.hintView.setVisibility(4);
         layout.hintView.setText(null);
         if (likeCount != 0 && liker != null) {
            layout.badgeView.setVisibility(0);
            layout.avatarView.setBackgroundResource(2131231314);
            // The photo is the liker's first media item, sized to 42dp in pixels.
            PutongApp.imageLoader.load(layout.avatarView,
                  liker.mediaList.get(0).picture().urlForSize(DisplayUtils.dpToPx(42.0F)), true);
            // Counts of 99 or more show as 99+: 150 and 99 both give 99+, while 42 gives 42.
            if (likeCount >= 99) {
               layout.titleView.setText(((PutongAct) layout.getContext()).getString(2131690551, "99+"));
            } else {
               layout.titleView.setText(((PutongAct) layout.getContext()).getString(2131690551, "" + likeCount));
            }
            layout.zaninfoView.setText(2131690553);
         } else {
            layout.badgeView.setVisibility(4);
            layout.avatarView.setBackgroundResource(0);
            DrawableLoader.loadResourceImage(layout.avatarView, 2131231198, true);
            layout.titleView.setText(2131690555);
            layout.zaninfoView.setText(2131690554);
         }
      } else {
         layout.avatarView.setBackgroundResource(2131231314);
         DrawableLoader.loadResourceImage(layout.avatarView, first.gender == Gender.female ? 2131231197 : 2131231195, true);
         if (likeCount == 0) {
            layout.hintView.setText(null);
            layout.hintView.setVisibility(4);
         } else {
            // Short format only when that flag is on and the context is not a MemberAct; the
            // context must be a PutongAct for these casts to hold.
            countText = VipFeatureFlags.useShortCountFormat() && !((PutongAct) layout.getContext() instanceof MemberAct)
                  ? Formats.formatShortCount(likeCount) : Formats.formatCount(likeCount);
            layout.hintView.setText(countText);
            layout.hintView.setVisibility(0);
         }
         // texts per copy test group, indexed by the group below
         int[] emptyTitles = {2131690361, 2131690362, 2131690363, 2131690364};
         int[] emptySubtitles = {2131690357, 2131690358, 2131690359, 2131690360};
         int[] maleTitles = {2131690385, 2131690386, 2131690387, 2131690388};
         int[] maleSubtitles = {2131690373, 2131690374, 2131690375, 2131690376};
         int[] femaleTitles = {2131690381, 2131690382, 2131690383, 2131690384};
         int[] femaleSubtitles = {2131690369, 2131690370, 2131690371, 2131690372};
         int[] otherTitles = {2131690377, 2131690378, 2131690379, 2131690380};
         int[] otherSubtitles = {2131690365, 2131690366, 2131690367, 2131690368};
         int[] malePendingTitles = {2131690353, 2131690354, 2131690355, 2131690356};
         int[] malePendingSubtitles = {2131690341, 2131690342, 2131690343, 2131690344};
         int[] femalePendingTitles = {2131690349, 2131690350, 2131690351, 2131690352};
         int[] femalePendingSubtitles = {2131690337, 2131690338, 2131690339, 2131690340};
         int[] otherPendingTitles = {2131690345, 2131690346, 2131690347, 2131690348};
         int[] otherPendingSubtitles = {2131690333, 2131690334, 2131690335, 2131690336};
         // The first matching copy test group sets the index, 0 when none match, so it always
         // stays within the four-entry arrays.
         int i;
         if (LikesCopyTest.inGroupOne()) {
            i = 1;
         } else if (LikesCopyTest.inGroupTwo()) {
            i = 2;
         } else if (LikesCopyTest.inGroupThree()) {
            i = 3;
         } else {
            i = 0;
         }
         // Zero likes use the empty texts; likes with nothing pending use titles formatted with
         // the count; pending likes use titles without it. E.g. 5 likes, 0 pending, preferred
         // gender female, group two: femaleTitles[2] with countText, and femaleSubtitles[2].
         if (likeCount == 0) {
            layout.titleView.setText(emptyTitles[i]);
            layout.zaninfoView.setText(emptySubtitles[i]);
         } else if (pendingCount <= 0) {
            // A missing searchSettings or a preferred gender other than male or female falls to
            // the other arrays.
            if (first.searchSettings != null && first.searchSettings.preferredGender == Gender2.male) {
               layout.titleView.setText(layout.getContext().getString(maleTitles[i], countText));
               layout.zaninfoView.setText(maleSubtitles[i]);
            } else if (first.searchSettings != null && first.searchSettings.preferredGender == Gender2.female) {
               layout.titleView.setText(layout.getContext().getString(femaleTitles[i], countText));
               layout.zaninfoView.setText(femaleSubtitles[i]);
            } else {
               layout.titleView.setText(layout.getContext().getString(otherTitles[i], countText));
               layout.zaninfoView.setText(otherSubtitles[i]);
            }
         } else if (first.searchSettings != null && first.searchSettings.preferredGender == Gender2.male) {
            layout.titleView.setText(layout.getContext().getString(malePendingTitles[i]));
            layout.zaninfoView.setText(malePendingSubtitles[i]);
         } else if (first.searchSettings != null && first.searchSettings.preferredGender == Gender2.female) {
            layout.titleView.setText(layout.getContext().getString(femalePendingTitles[i]));
            layout.zaninfoView.setText(femalePendingSubtitles[i]);
         } else {
            layout.titleView.setText(layout.getContext().getString(otherPendingTitles[i]));
            layout.zaninfoView.setText(otherPendingSubtitles[i]);
         }
         // An empty title falls back to the default title; only when the title has text is an
         // empty subtitle given its default.
         if (TextUtils.isEmpty(layout.titleView.getText())) {
            layout.titleView.setText(2131690556);
         } else if (TextUtils.isEmpty(layout.zaninfoView.getText())) {
            layout.zaninfoView.setText(2131690553);
         }
      }
      layout.titleView.requestLayout();
   }

   /**
    * Reads the session's current likeSummary at click time, not the last bound Triple. Null shows
    * a message and likers open LikersAct. Otherwise the VIP page opens with source privilegeIcon,
    * through the new or the old purchase flow.
    */
   static void onCardClick(PrivilegeCardLayout layout, ListAdapterBase adapter, LifecycleSource item, View view) {
      LikeSummary summary = PutongApp.userSession.likeSummary;
      if (summary == null) {
         ToastUtil.showMessage(2131690152);
      } else if (summary.likerStatus.likerCount > 0) {
         ((PutongAct) layout.getContext()).startActivity(new Intent((PutongAct) layout.getContext(), LikersAct.class));
      } else {
         if (VipFeatureFlags.useNewPurchaseFlow()) {
            VipPage.open((PutongAct) layout.getContext(), false, null, "privilegeIcon");
         } else {
            VipHelper.openVip((PutongAct) layout.getContext(), "privilegeIcon");
         }
         // once likers show up, reset the like counter a single time
         UserSession session = PutongApp.userSession;
         // The same summary stream as in bind, bound to the item's lifecycle before filtering;
         // each click reaching this branch starts its own watch.
         Observable summaryStream = adapter.bindToLifecycle(item, session.matchSubject.doOnNext(new ResponseAction(session)).map(limits -> session.likeSummary));
         HasLikesFunction hasLikes = HasLikesFunction.instance;
         OnSubscribeFilter filter = new OnSubscribeFilter<>(summaryStream, hasLikes);
         // take(1) ends the watch after the first summary with likers, so the counter is cleared
         // once per watch.
         Observable.unsafeCreate(filter).take(1).subscribe(ClearCallback2.instance);
      }
   }

   /**
    * Boxed result, as the Func1 filter requires; a null summary gives false.
    */
   static Boolean hasLikers(LikeSummary summary) {
      return summary != null && summary.likerStatus.likerCount > 0;
   }

   /**
    * Sets the notify manager's value to 0 whatever summary arrives.
    */
   static void clearLikeCount(LikeSummary summary) {
      PutongApp.userSession.notifyManager.setValue(0L);
   }

   static void ignoreError(Throwable e) {}
}
