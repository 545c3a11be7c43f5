package app.model;

/**
 * Copies a TemplateParam, for mapList.
 */
final class TemplateParamCopier implements Func1<TemplateParam, TemplateParam> {

    public static final TemplateParamCopier INSTANCE = new TemplateParamCopier();

    @Override
    public TemplateParam call(TemplateParam param) {
        return param.copy();
    }
}
