/*
 * Card layout for the boost popup whose nine children are bound by position, plus static helpers
 * for the popup's small action and listener classes. BoostRunnableAction2 reaches cancel and
 * RunnableAction3 reaches dismissPopup. The three click listeners reach onPrimaryClick,
 * onSecondaryClick and onTertiaryClick, each of which just runs the action it was given.
 * shouldShowPrivilege decides whether a privilege type is offered to the current user.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

public class BoostCardLayout extends LinearLayout {
   public EmoticonTextView title;
   public ViewStub contentStub;
   public ViewStub footerStub;
   public ViewStub headerStub;
   public RoundedLayout bottomContainer;
   public RoundedLayout topContainer;
   public EmoticonTextView subtitle;
   public IconView icon;
   public EmoticonTextView actionText;

   public BoostCardLayout(Context context) {
      super(context);
   }

   public BoostCardLayout(Context context, AttributeSet set) {
      super(context, set);
   }

   public BoostCardLayout(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      // Children are taken by index 0 to 8, so the layout's child order must match these casts
      // exactly or inflation ends in a ClassCastException.
      super.onFinishInflate();
      ViewGroup group = (ViewGroup) this;
      this.headerStub = (ViewStub) group.getChildAt(0);
      this.contentStub = (ViewStub) group.getChildAt(1);
      this.footerStub = (ViewStub) group.getChildAt(2);
      this.topContainer = (RoundedLayout) group.getChildAt(3);
      this.title = (EmoticonTextView) group.getChildAt(4);
      this.subtitle = (EmoticonTextView) group.getChildAt(5);
      this.bottomContainer = (RoundedLayout) group.getChildAt(6);
      this.icon = (IconView) group.getChildAt(7);
      this.actionText = (EmoticonTextView) group.getChildAt(8);
   }

   /**
    * Checks run in order and the first matching kind decides: membership privileges only for users
    * who are not VIP, SVIP ones only while SVIP is available, any other type by PrivilegeRules.
    */
   static boolean shouldShowPrivilege(PickCardFactory.CardType privilege) {
      if (VipHelper.isMembershipPrivilege(privilege)) {
         return !PutongApp.userSession.eventBus.currentUser().isVip();
      }
      if (VipHelper.isSvipPrivilege(privilege)) {
         return VipHelper.isSvipAvailable();
      }
      return PrivilegeRules.shouldShow(privilege);
   }

   /** Which of the card's three actions a button takes. */
   public enum Type {
      primary,
      secondary,
      tertiary
   }

   /**
    * The popup's cancel: it closes, and the privilege it offered and where it was opened from are
    * tracked.
    */
   static void cancel(BoostCardLayout card, ResultCallback callback, PickCardFactory.CardType privilege,
         VipHelper.Privilege source, Dialog2 dialog) {
      // A null privilege or source is sent as an empty string, so the event is still tracked;
      // tracking happens before the dismiss.
      PutongApp.tracker.track(true, "privilege_card.cancel", true,
            "privilege", privilege == null ? "" : privilege.name(), "source", source == null ? "" : source.name());
      dismissPopup(dialog);
   }

   static void dismissPopup(Dialog2 dialog) {
      // Skipped for a null or hidden dialog, so repeated calls or a dialog already closed do
      // nothing.
      if (dialog != null && dialog.isShowing()) {
         dialog.dismiss();
      }
   }

   static void onPrimaryClick(VoidCallback2 action, View view) {
      action.call();
   }

   static void onSecondaryClick(VoidCallback2 action, View view) {
      action.call();
   }

   static void onTertiaryClick(VoidCallback2 action, View view) {
      action.call();
   }
}
