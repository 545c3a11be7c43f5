package app.model;

/**
 * Forwards the selected Conversation, cast from the argument, to SpammerAlertView.selectItem with
 * the captured item and key.
 */
public final class ItemSelectCallback implements Action1 {

   private final SpammerAlertView owner;
   private final Conversation item;
   private final String key;


   public ItemSelectCallback(SpammerAlertView owner, Conversation item, String key) {
      this.owner = owner;
      this.item = item;
      this.key = key;
   }


   @Override
   public final void call(Object selected) {
      SpammerAlertView.selectItem(this.owner, this.item, this.key, (Conversation)selected);
   }
}
