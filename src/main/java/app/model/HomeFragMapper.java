/*
 * dWL function bound to a DoublePair that casts each input to ContactInfo and returns
 * matchVipLocation's result for that pair.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWL;

public final class HomeFragMapper
        implements dWL {
    public HomeFragMapper(DoublePair instance) {
        this.instance = instance;
    }

    private final DoublePair instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeFrag.matchVipLocation(instance, (ContactInfo) value);
    }
}
