package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import java.util.ArrayList;

/**
 * Adds each running app as a name and package pair to the debug list.
 */
public final class RunningAppCollector implements dWB {
    private final ArrayList list;

    public RunningAppCollector(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void call(Object app) {
        NewHomeFrag.addRunningApp(list, (AppLists.AppInfo) app);
    }
}
