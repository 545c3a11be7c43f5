/*
 * Casts each value it receives to Address and hands it, together with the activity captured at
 * construction, to GoogleMapAct.showPendingAddress; a non-Address input fails the cast.
 */
package app.model;

import android.location.Address;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class AddressHandler implements dWB {
    private final GoogleMapAct activity;

    public AddressHandler(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object address) {
        GoogleMapAct.showPendingAddress(this.activity, (Address) address);
    }
}
