package app.model;

/**
 * Looks up the config for the item id fixed at construction.
 */
final class ItemMapper7 implements Func1<GiftItem2, GiftConfig2> {

  private final int itemId;

  public ItemMapper7(int itemId) {
    this.itemId = itemId;
  }

  public final GiftConfig2 call(GiftItem2 item) {
    return GiftConfig2.getItemById(this.itemId, item);
  }
}
