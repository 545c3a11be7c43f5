/*
 * Forwards each emitted value, cast to GeoPlace, to SettingsAct.handleGeoPlace with the activity
 * held since construction.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.SettingsAct;

public final class SettingsDataCallback implements Action1 {
  private final SettingsAct activity;

  public SettingsDataCallback(SettingsAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object e) {
    SettingsAct.handleGeoPlace(this.activity, (GeoPlace) e);
  }
}
