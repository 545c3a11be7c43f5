/*
 * Captures the nine arguments for ProfileEditFrag.bindField at construction and passes them back
 * unchanged when the parameterless call runs. The supplier and consumer are the caller's own
 * objects, stored as given.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditSaveRunnable implements VoidCallback2 {
  private final ProfileEditFrag fragment;
  private final boolean flag;
  private final String title;
  private final int position;
  private final int count;
  private final boolean enabled;
  private final String hint;
  private final ResultCallable4 supplier;
  private final Action1 consumer;

  public ProfileEditSaveRunnable(ProfileEditFrag fragment, boolean flag, String title, int position, int count, boolean enabled, String hint, ResultCallable4 supplier, Action1 consumer) {
    this.fragment = fragment;
    this.flag = flag;
    this.title = title;
    this.position = position;
    this.count = count;
    this.enabled = enabled;
    this.hint = hint;
    this.supplier = supplier;
    this.consumer = consumer;
  }

  @Override
  public final void call() {
    // The argument order must match bindField's parameters exactly, because the two booleans, the
    // two ints and the two strings could be swapped without any type error.
    ProfileEditFrag.bindField(fragment, flag, title, position, count, enabled, hint, supplier, consumer);
  }
}
