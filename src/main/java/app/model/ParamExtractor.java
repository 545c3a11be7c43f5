/*
 * Reusable function object mapping a TemplateParam to whatever LiveRoom.extractParam returns for
 * it.
 */
package app.model;

final
class ParamExtractor implements Func1 {
    public static final ParamExtractor INSTANCE = new ParamExtractor();

    public ParamExtractor() {
    }

    @Override
    public final Object call(Object param) {
        return LiveRoom.extractParam((TemplateParam) param);
    }
}
