/*
 * Func1 that passes the captured fragment, the captured item list and the DialogKeyController
 * input to ProfileEditFrag.filterItems, then returns its result. The list is stored by reference,
 * so changes made to it before call runs are seen.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.ArrayList;

public final class ProfileEditFilterItemsMapper implements Func1 {
  private final ProfileEditFrag fragment;
  private final ArrayList items;

  public ProfileEditFilterItemsMapper(ProfileEditFrag fragment, ArrayList items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final Object call(Object value) {
    return ProfileEditFrag.filterItems(fragment, items, (DialogKeyController)value);
  }
}
