package app.model;

/**
 * The answer to a save that carries nothing but its success (a profile update, a filter, a
 * consumed purchase). As an action it takes such an answer where the caller only needs the save
 * to run: it keeps nothing.
 */
public final class SaveResult implements Action1<Object> {

    @Override
    public final void call(Object result) {
    }
}
