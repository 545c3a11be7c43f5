package app.model;

/**
 * Looks up config detail for the item id fixed at construction.
 */
final class ItemDetailMapper implements Func1<GiftItem2, GiftConfig2> {

  private final int itemId;

  public ItemDetailMapper(int itemId) {
    this.itemId = itemId;
  }

  public final GiftConfig2 call(GiftItem2 item) {
    return GiftConfig2.getItemDetailById(this.itemId, item);
  }
}
