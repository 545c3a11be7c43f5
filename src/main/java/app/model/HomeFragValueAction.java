/*
 * Action1 capturing an int at construction; each call casts its value to PrivacyItemData and
 * passes the int and that item to HomeBaseFrag.applyCardValue.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragValueAction implements Action1 {
   private final int value;

   public HomeFragValueAction(int value) {
      this.value = value;
   }

   @Override
   public final void call(Object item) {
      HomeBaseFrag.applyCardValue(this.value, (PrivacyItemData)item);
   }
}
