/*
 * Maps a SyncBundle through the static ItemHelper.toHelperResult, with the captured helper as
 * first argument.
 */
package app.model;

final class ViewMapper implements Func1 {

    private final ItemHelper helper;

    public ViewMapper(ItemHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object call(Object a1) {
        return ItemHelper.toHelperResult(helper, (SyncBundle) a1);
    }
}
