package app.model;

import com.p1.mobile.android.app.Act;

final class ActTypeFilter implements StreamMapper<Act.ActivityRecord, Boolean> {

  public static final ActTypeFilter INSTANCE = new ActTypeFilter();

  public ActTypeFilter() {
  }

  @Override
  public final Boolean map(final Act.ActivityRecord activityRecord) {
    return activityRecord != null;
  }
}
