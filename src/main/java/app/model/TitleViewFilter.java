package app.model;

import android.view.View;
import android.widget.TextView;

/**
 * Keeps the views of a toolbar that show a title: its text views.
 */
public final class TitleViewFilter implements Fn<View, Boolean> {

  public static final TitleViewFilter instance = new TitleViewFilter();
  public static final TitleViewFilter INSTANCE = instance;

  @Override
  public Boolean call(final View view) {
    return view instanceof TextView;
  }
}
