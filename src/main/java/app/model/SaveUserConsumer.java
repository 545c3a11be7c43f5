/*
 * Action1 that casts each received object to UserProfile7 and passes it to manager.saveUser.
 */
package app.model;

final class SaveUserConsumer implements Action1 {

    private final ContentManager manager;

    public SaveUserConsumer(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object profile) {
        this.manager.saveUser((UserProfile7)profile);
    }
}
