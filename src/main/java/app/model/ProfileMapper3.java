/*
 * Maps a result holder to a follow-up stream: it fetches the notification of the first listed
 * activity when that activity is unread, otherwise it emits a single null.
 */
package app.model;

import rx.Observable;

final class ProfileMapper3 implements Func1 {
   public static final ProfileMapper3 INSTANCE = new ProfileMapper3();

   public ProfileMapper3() {
   }

   @Override
   public final Object call(Object value) {
      ResultHolder holder = (ResultHolder)value;
      Observable stream;
      // An empty list and an already-read first item both take the null path, so downstream code
      // must accept a null element.
      if (!holder.items.isEmpty() && !((Activity2)holder.items.get(0)).read) {
         stream = PutongApp.userSession.SessionManager.fetchNotification(((Activity2)holder.items.get(0)).notificationId);
      } else {
         stream = Observable.just(null);
      }

      return stream;
   }
}
