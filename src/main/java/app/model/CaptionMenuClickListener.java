package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;

/**
 * Delegates menu clicks to handlePostMenu, or for a CaptionAct to onMenuItemClick. Its
 * boolean tells the menu whether the click was consumed.
 */
public final class CaptionMenuClickListener implements MenuItem.OnMenuItemClickListener {
      private final NewCaptionAct captionAct;
      private final CaptionAct activity;
      public CaptionMenuClickListener(NewCaptionAct activity) { this.captionAct = activity; this.activity = null; }

      public CaptionMenuClickListener(CaptionAct captionAct) {
          this.captionAct = null;
          this.activity = captionAct;
      }

      @Override
      public final boolean onMenuItemClick(MenuItem item) {
          if (activity != null) {
              return CaptionAct.onMenuItemClick(this.activity, item);
          }
          return NewCaptionAct.handlePostMenu(captionAct, item);
      }
}
