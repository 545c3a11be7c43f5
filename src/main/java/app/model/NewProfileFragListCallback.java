/*
 * Action1 that casts each emitted value to a raw List and forwards it, with the stored fragment,
 * to NewProfileFrag.bindMediaList, without checking element types.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;
import rx.functions.Action1;

public final class NewProfileFragListCallback implements Action1 {
    private final NewProfileFrag frag;

    public NewProfileFragListCallback(NewProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object photos) {
        NewProfileFrag.bindMediaList(frag, (List)photos);
    }
}
