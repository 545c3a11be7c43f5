/*
 * Per-account singleton holding two preferences, plus static gates run before super-like actions.
 * Each gate returns true when it has shown a dialog, guide or screen in place of going on, and
 * false when the caller may proceed; checkAccess instead returns the PopupDialogs result for users
 * who are not jailed. openSuperLike sends non-VIP users to the purchase guide and VIP users with
 * no super-likes left to the purchase dialog, while openSuperLikeIfLow applies a stricter
 * threshold with no VIP check.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public class SuperLikeEntry {

   /**
    * Volatile so that double-checked locking in getInstance never hands out a reference to a
    * half-built instance on another thread.
    */
   private static volatile SuperLikeEntry instance;
   public BooleanPreference entryClicked;
   public IntPref likeCount;


   private SuperLikeEntry() {
      // Both keys append the current user id, so each account has its own values; reset() drops
      // the instance so the next getInstance builds keys for the then-current user.
      this.entryClicked = new BooleanPreference("superlike_collection_see_entry_clicked_" + PutongApp.accountManager.getUserId(), Boolean.valueOf(true));
      this.likeCount = new IntPref("who_like_me_counts" + PutongApp.accountManager.getUserId(), 0);
   }

   public static SuperLikeEntry getInstance() {
      if(instance == null) {
         synchronized(SuperLikeEntry.class) {
            if(instance == null) {
               instance = new SuperLikeEntry();
            }
         }
      }

      return instance;
   }

   public static void reset() {
      instance = null;
   }

   public static boolean checkAccess(Act act) {
      // Jailed users get the jail screen and true; otherwise the PopupDialogs result decides, with
      // MediaPickRunnable handed over to open the picker.
      if(PutongApp.services.userService.getCurrentUser().isJailed()) {
         JailedDialogLikeAct.start();
         return true;
      } else {
         return PopupDialogs.showHiddenLikeIfNeeded(act, new MediaPickRunnable(act));
      }
   }

   public static boolean openSuperLike(UserProfile7 user, Act act) {
      if(!PutongApp.services.userService.getCurrentUser().isVip()) {
         PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
         PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_super_like;
         // The first media item's image URL is set on the card before the guide opens, so the user
         // needs at least one media item.
         PickCardFactory.setCardUrl(cardType, user.mediaList.get(0).getImage().url);
         GuideLauncher.showGuide(act, purchaseType, cardType, false, "superLikeList");
         return true;
      } else {
         UsageLimit usageLimit = PutongApp.services.usage.usageLimit;
         // Remaining is min(remaining, limit - count). For example, remaining 3, limit 5, count 4
         // gives 1. Zero shows the purchase dialog and returns true so the caller stops.
         if(Math.min(usageLimit.remaining, usageLimit.limit - usageLimit.count) == 0) {
            PickCardFactory.showVipSuperLikeDialog(act, user.mediaList.get(0).getImage().url, "superLikeList", null);
            return true;
         } else {
            return false;
         }
      }
   }

   public static boolean openSuperLikeIfLow(UserProfile7 user, Act act) {
      UsageLimit usageLimit = PutongApp.services.usage.usageLimit;
      // Threshold is below 2, stricter than openSuperLike: remaining 5, limit 10, count 9 gives 1,
      // which shows the dialog here but not there.
      if(Math.min(usageLimit.remaining, usageLimit.limit - usageLimit.count) < 2) {
         PickCardFactory.showVipSuperLikeDialog(act, user.mediaList.get(0).getImage().url, "superLikeList", null);
         return true;
      } else {
         return false;
      }
   }

   // Opens the media picker with request code 786.
   static void openMediaPicker(Act act) {
      // The full intent, carrying the current user's gender, is used only when flag four is on and
      // neither new-UI check holds; otherwise the simple intent is used with the same request
      // code.
      if(AbTestFlags.isDisabledFlagFour() && !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled()) {
         act.startActivityForResult(MediaPickerAct.createIntent(act, 1, false, false, true, null, MediaPickerAct.SOURCE_DEFAULT, false, false, true, PutongApp.services.userService.getCurrentUser().gender), 786);
      } else {
         act.startActivityForResult(MediaPickerAct.createSimpleIntent(act, 1, false, false, true, null), 786);
      }
   }
}
