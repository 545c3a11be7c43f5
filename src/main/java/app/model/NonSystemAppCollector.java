package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import java.util.ArrayList;

/**
 * Adds each non-system app as a name and package pair to the debug list.
 */
public final class NonSystemAppCollector implements dWB {
    private final ArrayList list;

    public NonSystemAppCollector(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void call(Object app) {
        NewHomeFrag.addNonSystemApp(list, (AppLists.AppInfo) app);
    }
}
