/*
 * Maps an ItemRecord through the static ContentManager.toRecord, with the captured manager as
 * first argument; other input types throw ClassCastException.
 */
package app.model;

final class OtAnswerMapper implements Func1 {

    private final ContentManager manager;

    public OtAnswerMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.toRecord(manager, (ItemRecord) a1);
    }
}
