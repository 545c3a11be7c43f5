/*
 * Static helpers for activity themes. isFeatureEnabled does a one-time setup, applying a toast
 * style and caching false, and reset makes the next call repeat that setup. applyActionBarTheme
 * picks an action bar style from the current theme's attributes. recreateAllActivities restarts
 * each live activity in every stack, and isNightMode reads the application-wide configuration.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

public final class ThemeHelper {

  private static boolean initialized;
  private static boolean enabled;

  public static boolean isFeatureEnabled() {
    // After the first call, the cached flag is returned without touching the toast style again
    // until reset runs.
    if (!initialized) {
      ToastUtil.setToastStyle(2131233360, 2131428231);
      enabled = false;
      initialized = true;
    }
    return enabled;
  }

  public static void reset() {
    initialized = false;
  }

  public static boolean shouldUseLegacyTheme() {
    return false;
  }

  public static void recreateAllActivities(Act act) {
    for (ArrayList<Act.ActivityRecord> records : Act.getActivityStacks().values()) {
      // Each stack is walked from its last record to its first. Records whose activity reference
      // is null are skipped.
      for (int i = records.size() - 1; i >= 0; i--) {
        Act.ActivityRecord record = records.get(i);
        if (record.activityRef.get() != null) {
          record.activityRef.get().recreate();
        }
      }
    }
  }

  public static void applyActionBarTheme(Act act) {
    TypedValue typedValue = new TypedValue();
    act.getTheme().resolveAttribute(R.attr.toolBarThemeId, typedValue, true);
    // A data value of 0 means the attribute resolved to nothing, which gets the default action bar
    // style.
    if (typedValue.data == 0) {
      act.getTheme().applyStyle(R.style.CordovaAppTheme_ActionBar, true);
    } else {
      int[] attrs = new int[]{R.attr.actionBarThemeId};
      TypedArray styledAttributes = act.getTheme().obtainStyledAttributes(attrs);
      int themeId = styledAttributes.getResourceId(0, 0);
      // Only the dark-grey action bar theme changes anything: it switches to the dark style and
      // sets a white arrow with progress 1.0. Each property is compared first, so the drawable is
      // invalidated only on a real change.
      if (themeId == R.style.MaterialUpgradeTheme_ActionBar_DarkGrey) {
        act.getTheme().applyStyle(R.style.CordovaAppTheme_DarkActionBar, true);
        if (act.getSupportActionBar() != null) {
          ActionBarArrowDrawable drawable = new ActionBarArrowDrawable(act);
          int color = act.getResources().getColor(com.p1.mobile.putong.R.color.white);
          if (color != drawable.paint.getColor()) {
            drawable.paint.setColor(color);
            drawable.invalidateSelf();
          }
          if (drawable.progress != 1.0F) {
            drawable.progress = 1.0F;
            drawable.invalidateSelf();
          }
          act.getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
      }

      // The array is recycled on both paths inside this branch, and it must not be read
      // afterwards.
      styledAttributes.recycle();
    }
  }

  /** True when the system runs in night mode. */
  public static boolean isNightMode() {
    // Masking keeps only the night bits of uiMode, so other mode flags never affect the result.
    int mode = PutongApp.application.getResources().getConfiguration().uiMode
        & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
    return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
  }
}
