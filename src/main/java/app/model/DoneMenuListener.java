package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Click on the done menu item.
 */
public final class DoneMenuListener implements MenuItem.OnMenuItemClickListener {

  private final InstaLikePickerAct instance;

  public DoneMenuListener(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    return InstaLikePickerAct.handleMenuItem(instance, item);
  }
}
