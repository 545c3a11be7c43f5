package app.model;

/**
 * Tests whether an item has the id fixed at construction.
 */
final class ItemMapper7 implements Func1<GiftItem2, Boolean> {

  private final int itemId;

  public ItemMapper7(int itemId) {
    this.itemId = itemId;
  }

  public final Boolean call(GiftItem2 item) {
    return GiftConfig2.getItemById(this.itemId, item);
  }
}
