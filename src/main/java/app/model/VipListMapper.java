package app.model;

/**
 * A changed VIP privilege list becomes a bare change signal; see access$14700.
 */
final class VipListMapper implements Func1 {
   public static final VipListMapper INSTANCE = new VipListMapper();

   public VipListMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PrivilegeManager.access$14700((java.util.List)value);
   }
}
