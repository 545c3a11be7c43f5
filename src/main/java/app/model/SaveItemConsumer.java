/*
 * Action1 that casts each received object to ItemRecord and passes it to manager.saveItem.
 */
package app.model;

final class SaveItemConsumer implements Action1 {

    private final ContentManager manager;

    public SaveItemConsumer(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object record) {
        this.manager.saveItem((ItemRecord)record);
    }
}
