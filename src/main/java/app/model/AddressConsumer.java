/*
 * Consumer that casts each received value to Address and passes it with the stored activity to
 * GoogleMapAct.showAddress; a value of any other type throws ClassCastException.
 */
package app.model;

import android.location.Address;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class AddressConsumer implements dWB {
    private final GoogleMapAct activity;

    public AddressConsumer(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object address) {
        GoogleMapAct.showAddress(this.activity, (Address) address);
    }
}
