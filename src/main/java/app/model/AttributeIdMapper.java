/*
 * Reusable function object mapping a TemplateAttribute to its id through LiveRoom.attributeId.
 */
package app.model;

final
class AttributeIdMapper implements Func1 {
    public static final AttributeIdMapper INSTANCE =  new AttributeIdMapper();

    public AttributeIdMapper() {
    }
    @Override
    public final Object call(Object attribute) {
        return LiveRoom.attributeId((TemplateAttribute) attribute);
    }
}
