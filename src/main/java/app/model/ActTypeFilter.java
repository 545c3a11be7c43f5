/*
 * Maps each activity record to true when one exists and to false for null, giving InitCallback its
 * foreground flag.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActTypeFilter implements Func1<Act.ActivityRecord, Boolean> {

  public static final ActTypeFilter INSTANCE = new ActTypeFilter();

  public ActTypeFilter() {
  }

  @Override
  public final Boolean call(final Act.ActivityRecord activityRecord) {
    return activityRecord != null;
  }
}
