/*
 * Opens a small popup menu under a card's more icon. The popup's view gets a
 * RemoveCardClickListener holding the same adapter, popup and poi, so tapping it dismisses the
 * popup and removes that card.
 */
package app.model;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.p1.mobile.android.app.Act;

final class MoreMenuClickListener implements View.OnClickListener {
  private final PlacesPagerAdapter adapter;
  private final Act activity;
  private final ImageView anchor;
  private final Estate estate;

  @Override
  public final void onClick(View view) {
    View menuView = LayoutInflater.from(this.activity).inflate(2131428060, null);
    PopupWindow popup = new PopupWindow(menuView, DisplayUtils.dpToPx(197f), DisplayUtils.dpToPx(52f), true);
    popup.setOutsideTouchable(true);
    popup.setBackgroundDrawable(new BitmapDrawable());
    // The offsets move the popup 167dp left and 17dp up from its default spot below the anchor's
    // bottom-left corner.
    popup.showAsDropDown(this.anchor, -DisplayUtils.dpToPx(167f), -DisplayUtils.dpToPx(17f));
    // The listener sits on the whole menu view, so a tap anywhere in the popup triggers removal.
    menuView.setOnClickListener(new RemoveCardClickListener(this.adapter, popup, this.estate));
  }

  public MoreMenuClickListener(PlacesPagerAdapter adapter, Act activity, ImageView anchor, Estate estate) {
    this.adapter = adapter;
    this.activity = activity;
    this.anchor = anchor;
    this.estate = estate;
  }
}
