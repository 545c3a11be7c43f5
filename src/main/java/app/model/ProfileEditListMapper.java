/*
 * dWL adapter that captures a fragment, an item list, a nested dWL, a position and a tag when it
 * is built. Each call casts its argument to DialogKeyController and returns
 * ProfileEditFrag.bindListField over all six values; the nested mapper is only passed along, never
 * invoked here.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.List;

import app.model.dWL;

public final class ProfileEditListMapper implements dWL {
    private final ProfileEditFrag frag;
    private final List items;
    private final dWL mapper;
    private final int position;
    private final String tag;

    public ProfileEditListMapper(final ProfileEditFrag frag, final List items, final dWL mapper, final int position, final String tag) {
        this.frag = frag;
        this.items = items;
        this.mapper = mapper;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.bindListField(this.frag, this.items, this.mapper, this.position, this.tag, (DialogKeyController) arg);
    }
}
