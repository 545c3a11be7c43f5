/*
 * Func1 that passes the captured fragment, the captured item list and the DialogKeyController
 * input to ProfileEditFrag.selectItems, then returns its result. The list is held by reference, so
 * changes made before call runs are seen.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.ArrayList;

public final class ProfileEditSelectItemsMapper implements Func1 {
  private final ProfileEditFrag fragment;
  private final ArrayList items;

  public ProfileEditSelectItemsMapper(ProfileEditFrag fragment, ArrayList items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.selectItems(fragment, items, (DialogKeyController)value);
  }
}
