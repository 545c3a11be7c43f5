package app.model;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The shared input filter instance behind TextFilters.defaultFilter.
 */
final class FilterInstances implements InputFilter {
  public static final FilterInstances INSTANCE = new FilterInstances();

  private FilterInstances() {}

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    return TextFilters.filterInput(source, start, end, dest, dstart, dend);
  }
}
