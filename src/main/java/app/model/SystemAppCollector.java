package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import java.util.ArrayList;

/**
 * Adds each system app as a name and package pair to the debug list.
 */
public final class SystemAppCollector implements dWB {
    private final ArrayList list;

    public SystemAppCollector(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void call(Object app) {
        NewHomeFrag.addSystemApp(list, (AppLists.AppInfo) app);
    }
}
