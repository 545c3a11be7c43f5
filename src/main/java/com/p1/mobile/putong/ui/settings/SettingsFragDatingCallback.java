package com.p1.mobile.putong.ui.settings;

import app.model.Action1;
import app.model.DatingSetting;
import app.model.ErrorLogger2;
import app.model.PutongApp;
/**
 * Applies a loaded dating setting to the fragment's dating toggle and logs the result. The tracked
 * value, "open" or "close", is read back from the toggle after it is set, so the event reports
 * what the view shows.
 */
final class SettingsFragDatingCallback
  implements Action1
{
  final SettingsFrag frag;

  SettingsFragDatingCallback(SettingsFrag frag)
  {
    this.frag = frag;
  }

  @Override
  public final void call(Object paramObject)
  {
    DatingSetting datingSetting = (DatingSetting)paramObject;
    ErrorLogger2.setChecked(this.frag.datingContainer, datingSetting.datingMode);
    if (ErrorLogger2.isChecked(this.frag.datingContainer))
    {
      PutongApp.eventTracker.track(true, "dating_button_open.click", false, new Object[] { "value", "open" });
      return;
    }
    PutongApp.eventTracker.track(true, "dating_button_open.click", false, new Object[] { "value", "close" });
  }
}
