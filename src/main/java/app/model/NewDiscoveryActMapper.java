/*
 * Stateless mapper shared through INSTANCE. It casts its input to an ActivityRecord and returns
 * NewDiscoveryFrag.isPhotoAlbumMomentsAct for it.
 */
package app.model;

import com.p1.mobile.android.app.Act.ActivityRecord;
import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.dWL;

public final class NewDiscoveryActMapper implements dWL {
    public static final NewDiscoveryActMapper INSTANCE = new NewDiscoveryActMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return NewDiscoveryFrag.isPhotoAlbumMomentsAct((ActivityRecord) obj);
    }
}
