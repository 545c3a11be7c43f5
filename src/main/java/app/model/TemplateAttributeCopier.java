package app.model;

/**
 * Copies a TemplateAttribute, for mapList.
 */
final class TemplateAttributeCopier implements Func1<TemplateAttribute, TemplateAttribute> {

    public static final TemplateAttributeCopier INSTANCE = new TemplateAttributeCopier();

    @Override
    public TemplateAttribute call(TemplateAttribute attribute) {
        return attribute.copy();
    }
}
