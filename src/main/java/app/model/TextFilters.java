package app.model;

import android.text.InputFilter;
import android.text.Spanned;

public final class TextFilters {
  public static InputFilter defaultFilter = FilterInstances.INSTANCE;

  // Filtering applied by the default filter to the inserted characters.
  static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    return source.subSequence(start, end).toString().replaceAll("", "");
  }
}
