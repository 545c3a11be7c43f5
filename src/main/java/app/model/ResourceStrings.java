/*
 * String helpers that add or strip a localized name suffix, which they read from app resources
 * through AppContext2.context. A further helper lower-cases a string's first character.
 */
package app.model;
import com.p1.mobile.putong.R;


public final class ResourceStrings {
  public static String removeResourceSuffix(final String name) {
    if (name != null) {
      final String suffix = AppContext2.context.getResources().getString(R.string.name_suffix);
      if (name.endsWith(suffix)) {
        return name.substring(0, name.length() - suffix.length());
      }
      return name;
    }
    return null;
  }

  public static String appendSuffixIfLetter(final String name) {
    // Name must be non-null and non-empty, since its last character is read unconditionally.
    if (Character.isLetter(name.charAt(name.length() - 1))) {
      final String suffix = AppContext2.context.getResources().getString(R.string.name_suffix);
      return name + suffix;
    }
    return name;
  }

  /**
   * Each resource string gains the suffix if it ends in a letter, and then the two are joined with
   * the separator resource.
   */
  public static String joinResources(final int res1, final int res2) {

    return appendSuffixIfLetter(AppContext2.context.getString(res1))
        + AppContext2.context.getString(R.string.join_separator)
        + appendSuffixIfLetter(AppContext2.context.getString(res2));
  }

  public static String decapitalize(final String string) {
    // Empty input is returned unchanged.
    if (string.length() > 0) {
      return string.substring(0, 1).toLowerCase() + string.substring(1);
    }
    return string;
  }
}
