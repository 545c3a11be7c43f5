package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

import app.model.dWB;

/**
 * Each value must be a UserInfo; it is passed to onVipSettingChanged.
 */
public final class HomeFragConsumer12 implements dWB {
   private final HomeFrag frag;

   public HomeFragConsumer12(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      HomeFrag.onVipSettingChanged(this.frag, (UserInfo)value);
   }
}
