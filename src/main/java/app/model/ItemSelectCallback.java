package app.model;

/**
 * Forwards the emitted SpamAlertRecord, cast from the argument, to SpammerAlertView.applyAlertState
 * with the captured record and alert type.
 */
public final class ItemSelectCallback implements Action1 {

   private final SpammerAlertView owner;
   private final SpamAlertRecord item;
   private final String key;


   public ItemSelectCallback(SpammerAlertView owner, SpamAlertRecord item, String key) {
      this.owner = owner;
      this.item = item;
      this.key = key;
   }


   @Override
   public final void call(Object selected) {
      SpammerAlertView.applyAlertState(this.owner, this.item, this.key, (SpamAlertRecord)selected);
   }
}
