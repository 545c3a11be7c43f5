/*
 * Mapper with no fields, shared through INSTANCE, that returns ContentManager.extractTask for each
 * SyncBundle input.
 */
package app.model;

final class OtMapperB implements Func1 {

    public static final OtMapperB INSTANCE = new OtMapperB();

    public OtMapperB() {
    }

    @Override
    public Object call(Object a1) {
        return ContentManager.extractTask((SyncBundle) a1);
    }
}
