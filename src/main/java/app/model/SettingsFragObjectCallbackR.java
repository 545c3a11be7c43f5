package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Casts each emitted event to EventType2 and passes it with the fragment to onActivityEvent.
 */
public final class SettingsFragObjectCallbackR implements Action1 {
   private final SettingsFrag frag;

   public SettingsFragObjectCallbackR(SettingsFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object event) {
      SettingsFrag.onActivityEvent(this.frag, (EventType2)event);
   }
}
