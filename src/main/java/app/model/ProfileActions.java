/*
 * Base presenter behind the profile card. It loads a user's profile and binds either the result or
 * null to the card, and it drives the follow and kick/report flows from the card's buttons.
 * Subclasses supply performAction for the actual follow step and wrapRequest for how a request is
 * wrapped before subscription. The card sets mode when it opens, and a mode of 1 means live mode.
 * The shared report controller holds the loading dialog and report subscription that the card's
 * dismiss listener tears down.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public abstract class ProfileActions {
   protected final ProfileCardPopup profileCard;
   protected final LiveMessageController session;
   int mode;
   LiveReportController reportController = new LiveReportController();

   public ProfileActions(LiveMessageController session, ProfileCardPopup profileCard) {
      this.session = session;
      this.profileCard = profileCard;
   }

   public final void loadProfile(String userId) {
      // The recent list is mapped to Unit before the profile fetch is flat-mapped. A result binds
      // to the card, and an error binds null.
      Observable request = this.wrapRequest(PutongApp.userSession.recentManager.getRecent().map(EmptyResultMapper.INSTANCE).flatMap(new SubscribeMapper(this, userId)));
      ProfileCardPopup profileCard = this.profileCard;
      request.subscribe(new ItemConsumer(profileCard), new ProfileErrorAction(this));
   }

   public final void onFollowClick(UserProfile7 user) {
      // A user whose chat session is following or matched gets a confirmation dialog that runs
      // ItemRefreshAction. A hidden user gets only a toast. Anyone else, including a user with no
      // chat session, goes straight to performAction with confirmed set to true.
      if (user.chatSession != null && (user.chatSession.state == FollowStatus2.following || user.chatSession.state == FollowStatus2.matched)) {
         PopupDialogs.showMessageDialog(this.profileCard.frag.getHostActivity(), this.profileCard.frag.getHostActivity().getResources().getString(2131689681), new ItemRefreshAction(this, user));
      } else if (user.info.settings.hidden) {
         ToastUtil.showToast(2131689526);
      } else {
         this.performAction(user, true);
      }
   }

   public final void kickUser(UserProfile7 user, long messageTime) {
      LiveReportController reportController = this.reportController;
      Act act = this.profileCard.frag.getHostActivity();
      String liveId = this.session.getCurrentStatus().id;
      // When the target is the current anchor, the secondary reasons are added to the list.
      boolean isAnchor = user.id.equals(this.session.getCurrentAnchor().id);
      // With an empty or null live id no dialog is built, so the call has no effect.
      if (!TextUtils.isEmpty(liveId)) {
         // The reasons are copied into a new list, so adding the secondary ones leaves the shared
         // static list unchanged.
         ArrayList reasons = new ArrayList<>(LiveReportController.reportReasons);
         if (isAnchor) {
            reasons.addAll(LiveReportController.secondaryReportReasons);
         }

         Dialog2.Builder builder = new Dialog2.Builder(act);
         builder.lifecycleCallback = act;
         // The shown dialog is stored as loadingDialog so that the card's dismiss listener can
         // close it.
         reportController.loadingDialog = builder.setItemList(reasons)
               .setItemCallback(new ReportDialogAction(reportController, liveId, user, messageTime))
               .setCancelable2(true)
               .setAutoDismissEnabled(false)
               .setDismissListener(new ReportDismissListener(reportController))
               .buildAndShow();
      }
   }

   public final boolean isLiveMode() {
      return this.mode == 1;
   }

   /**
    * The URL always asks for followships and relationships, and it adds liveID only when a live is
    * active. For example, user u1 in live L2 gives
    * /live-users/u1?with=followships,relationships&liveID=L2 and the cache key live-users/u1L2;
    * with no live the key is just live-users/u1.
    */
   static Observable fetchProfile(ProfileActions actions, String userId, DefaultHolder unused) {
      String liveId = actions.session.getCurrentLive().id;
      String url = ApiUrls.buildUrl("/live-users/" + userId + "?with=followships,relationships"
            + (TextUtils.isEmpty(liveId) ? "" : "&liveID=" + liveId));
      RawGetRequestCall userCall = new RawGetRequestCall(url);
      UserSession userSession = PutongApp.userSession;
      String cacheKey = "live-users/" + userId + liveId;
      ResultLoader loader = new ResultLoader(userCall);
      Observable response = ObserveOnIoMapper.instance.call(loader);
      LiveUserMapper mapper = LiveUserMapper.INSTANCE;
      OnSubscribeMap operator = new OnSubscribeMap<>(response, mapper);
      return userSession.request(cacheKey, Observable.unsafeCreate(operator), false);
   }

   /**
    * Binding null hides the avatar and details and shows the empty hint. It touches views that
    * show() creates, so the card must have been shown first.
    */
   static void onProfileError(ProfileActions actions, Throwable error) {
      actions.profileCard.bindProfile(null);
   }

   public abstract void performAction(UserProfile7 user, boolean confirmed);

   protected abstract <V> Observable<V> wrapRequest(Observable<V> request);

    /**
     * Delegates unchanged to onProfileError.
     */
    static void handleError(ProfileActions actions, Throwable error) {
        onProfileError(actions, error);
    }

   public static void copyToClipboard(Act act, String text) {
      UiHandler.copyToClipboard(text);
   }
}
