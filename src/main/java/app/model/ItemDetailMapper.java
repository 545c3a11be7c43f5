package app.model;

/**
 * Tests whether an item has the id fixed at construction (the detail lookup).
 */
final class ItemDetailMapper implements Func1<GiftItem2, Boolean> {

  private final int itemId;

  public ItemDetailMapper(int itemId) {
    this.itemId = itemId;
  }

  public final Boolean call(GiftItem2 item) {
    return GiftConfig2.getItemDetailById(this.itemId, item);
  }
}
