package app.model;

public final class IndexUtil {

  private IndexUtil() {
  }

  public static boolean contains(short[] array, short value) {
    for (short item : array) {
      if (item == value) {
        return true;
      }
    }
    return false;
  }
}
