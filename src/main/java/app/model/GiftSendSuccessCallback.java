/*
 * Success handler for a gift send. It fills the returned combo entry with the current user's
 * avatar, name and id and the gift's source tag, and plays the badge countdown when a badge was
 * given. It then publishes the entry to the message subject and the remaining coins to the
 * dispatcher.
 */
package app.model;

final class GiftSendSuccessCallback implements Action1 {
   private final ComboConfig giftItem;
   private final ComboBadgeView badge;
   private final GiftBarPresenter presenter;

   public GiftSendSuccessCallback(GiftBarPresenter presenter, ComboConfig giftItem, ComboBadgeView badge) {
      this.presenter = presenter;
      this.giftItem = giftItem;
      this.badge = badge;
   }

   @Override
   public final void call(Object giftRes) {
      GiftCoinsInfo it = (GiftCoinsInfo)giftRes;
      // A disconnected room is reloaded before the event is published.
      if (!this.presenter.view.isConnected()) {
         this.presenter.view.reloadRoom();
      }

      ComboEntry giftEvent = it.givenGiftBrief;
      UserProfile7 profile = PutongApp.userSession.sessionManager.getUserProfile();
      // The profile must have at least one media item, because the first photo becomes the avatar.
      giftEvent.avatarUrl = profile.mediaList.get(0).getPhoto().url;
      giftEvent.userName = profile.name;
      giftEvent.userId = PutongApp.accountManager.getUserId();
      giftEvent.sourceTag = this.giftItem.sourceTag;
      if (this.badge != null) {
         this.presenter.giftBar.playCountdown(this.badge, giftEvent.comboCount);
      }

      this.presenter.view.msgSubject.onNext(giftEvent);
      this.presenter.view.dispatcher.lastEvent.onNext(it.remainingCoins);
   }
}
