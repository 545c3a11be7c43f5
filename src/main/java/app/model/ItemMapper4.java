/*
 * Implements Func1 by casting each input to MediaLink2 and mapping it through TabRow.access$9000.
 */
package app.model;

final class ItemMapper4  implements Func1 {
    public static final ItemMapper4 INSTANCE=new ItemMapper4();

    public ItemMapper4() {}

    @Override
    public Object call(Object x) {
        return TabRow.access$9000((MediaLink2) x);
    }


}
