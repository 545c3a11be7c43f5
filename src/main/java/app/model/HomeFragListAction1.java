/*
 * dWB callback bound to one raw ArrayList; each value, cast to AppProcessUtil.AppProcessInfo, is
 * passed with that list to NewHomeFrag.addSystemPackage.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import java.util.ArrayList;

import app.model.dWB;

public final class HomeFragListAction1
        implements dWB {
    public HomeFragListAction1(ArrayList instance) {
        this.instance = instance;
    }

    /**
     * Every call shares this single list instance.
     */
    private final ArrayList instance;

    @Override
    public final void call(Object value) {
        NewHomeFrag.addSystemPackage(instance, (AppProcessUtil.AppProcessInfo) value);
    }
}
