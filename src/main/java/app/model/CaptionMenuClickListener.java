package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

/**
 * Delegates menu clicks to onPostMenuSelected. Its boolean tells the menu whether the click was
 * consumed.
 */
public final class CaptionMenuClickListener implements MenuItem.OnMenuItemClickListener {
      private final NewCaptionAct captionAct;
      public CaptionMenuClickListener(NewCaptionAct activity) { this.captionAct = activity; }
      @Override
      public final boolean onMenuItemClick(MenuItem item) {
          return NewCaptionAct.onPostMenuSelected(captionAct, item);
      }
}
