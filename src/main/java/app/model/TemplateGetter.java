/*
 * Copies one ActionInfo through its copy method. LiveSettings.deepCopy applies it to each
 * template.
 */
package app.model;

final class TemplateGetter implements Func1 {
    public static final TemplateGetter instance = new TemplateGetter();

    public TemplateGetter() {
    }

    @Override
    public final Object call(Object o) {
        return ((ActionInfo) o).copy();
    }
}
