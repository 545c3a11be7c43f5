/*
 * Returns its input cast to String, unchanged; UserConfigs.copy maps canReceiveGiftGroups through
 * it.
 */
package app.model;

final class StringCopier2
    implements Func1
{
    public static final StringCopier2 instance = new StringCopier2();

    public StringCopier2() {
    }

    @Override
    public Object call(Object input) {
        return ((String) input);
    }
}
