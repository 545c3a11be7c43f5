package app.model;

import java.util.List;

/**
 * Sends one department list through mapList with StringIdentity. Used as the value function for
 * mapValues.
 */
final class StringListCopier implements Func1<List<String>, List<String>> {
    public static final StringListCopier INSTANCE = new StringListCopier();

    public StringListCopier() {
    }

    @Override
    public List<String> call(List<String> list) {
        return BaseMessage.mapList(list, StringIdentity.INSTANCE);
    }
}
