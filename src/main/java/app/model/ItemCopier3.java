/*
 * Adapts Album.deepCopy to Func1 for DataPage.deepCopy; it is stateless, so INSTANCE is shared.
 */
package app.model;

final class ItemCopier3 implements Func1 {
  public static final ItemCopier3 INSTANCE = new ItemCopier3();

  @Override
  public final Object call(final Object parent) {
    return ((Album) parent).deepCopy();
  }

  public ItemCopier3() {
  }
}
