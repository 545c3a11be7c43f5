/*
 * dWL mapping function that casts its input to Address and returns whatever
 * GoogleMapAct.fillAddressName yields for that address and the stored activity.
 */
package app.model;

import android.location.Address;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class AddressMapper2 implements dWL {
    private final GoogleMapAct activity;

    public AddressMapper2(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final Object ˋᶥ(Object address) {
        return GoogleMapAct.fillAddressName(this.activity, (Address) address);
    }
}
