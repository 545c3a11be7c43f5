/*
 * Chooses one badge for an ImageView by comparing two user profiles: a match badge if the profiles
 * score as matching, else a new-user badge, else a nearby badge, else the view is cleared and
 * hidden. bindMatchLabel returns whether a badge is shown, and getInstance lazily creates one
 * shared helper under the class lock.
 */
package app.model;

import android.text.TextUtils;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class MatchLabelHelper {
  private static MatchLabelHelper instance = null;
  private MatchLabelHelper() {
  }

  public static synchronized MatchLabelHelper getInstance() {
    if (instance == null) {
      instance = new MatchLabelHelper();
      return instance;
    } else {
      return instance;
    }
  }

  public static boolean bindMatchLabel(ImageView labelView, UserProfile7 target, UserProfile7 other) {
    if (target == null || other == null) {
      labelView.setImageResource(0);
      ViewUtils.setVisible(labelView, false);
      return false;
    } else {
      // Order sets priority: a matching user created yesterday gets the match badge, not the
      // new-user one.
      MatchLabel label = isMatch(target, other) ? MatchLabel.matchLabel
          : (isNew(other) ? MatchLabel.newLabel
              : (isNearby(other) ? MatchLabel.distanceLabel : MatchLabel.none));
      if (label == MatchLabel.none) {
        labelView.setImageResource(0);
        ViewUtils.setVisible(labelView, false);
        return false;
      } else {
        ViewUtils.setVisible(labelView, true);
        switch (label) {
          case newLabel:
            // 新用户标签
            labelView.setImageResource(2131233405);
            break;
          case distanceLabel:
            // 距离近标签
            labelView.setImageResource(2131233403);
            break;
          case matchLabel:
            // 匹配标签
            labelView.setImageResource(2131233404);
            break;
        }
        return true;
      }
    }
  }

  private static boolean isNew(UserProfile7 user) {
    // New means created under 7 days, 604,800,000 ms, before the current time source reading.
    return (double)PutongApp.timeSource.currentTimeMillis() - user.createdTime <
        (double) TimeUnit.MILLISECONDS.convert((long)7, TimeUnit.DAYS);
  }

  private static boolean isNearby(UserProfile7 user) {
    // Distance at or below 200 counts, so exactly 200 is nearby.
    return user.location.distance <= 200;
  }

  // 匹配逻辑: category相同、region相同或双方都已验证、每个共同标签各计1分, 满3分即匹配
  private static boolean isMatch(UserProfile7 target,  UserProfile7 other) {
    // Either side with no tags is never a match, whatever its other points.
    if (!isEmptyTags(target) && !isEmptyTags(other)) {
      int score = 0;

      if (equals(target.profile.category, other.profile.category)) {
        ++score;
      }

      // Scores when the region names are equal and non-empty, or when both profiles are verified.
      if (!equals(target.profile.region.name, other.profile.region.name) && (!target.profile.verification.verified || !other.profile.verification.verified)) {
        ;
      } else {
        ++score;
      }

      // Keys hold target tag values; duplicate target tags collapse into one key, while each
      // repeated tag on other scores again.
      HashMap map = new HashMap();

      Label label;
      for (Iterator targetTags = target.profile.tags.iterator(); targetTags.hasNext(); map.put(label.value, null)) {
        label = (Label) targetTags.next();
      }

      boolean ret = false;
      // ret is updated after each tag and checked on the next, so the loop stops one tag after the
      // score reaches 3. Example: same category, same region and one shared tag give 1+1+1 = 3, a
      // match; with no shared tag the top score is 2.
      for(Iterator otherTags = other.profile.tags.iterator(); otherTags.hasNext(); ret = score >= 3) {
        label = (Label)otherTags.next();
        if (map.containsKey(label.value)) {
          ++score;
        }

        if (ret) {
          break;
        }
      }

      return ret;
    } else {
      return false;
    }
  }

  /**
   * Empty or null strings never count as equal, so two profiles both lacking a category score
   * nothing for it.
   */
  private static boolean equals(String a, String b) {
    return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && a.equals(b);
  }

  private static boolean isEmptyTags(UserProfile7 user) {
    return user.profile.tags.size() <= 0;
  }
  enum MatchLabel {
    none, newLabel, distanceLabel, matchLabel
  }
}
