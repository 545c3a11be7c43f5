/*
 * Captures a fragment, a Func1 mapper, an int code and a tag string, and on each call forwards all
 * four, in that order, to NewProfileFrag.applyTagMapper.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragRunnableWithArgs implements VoidCallback2 {
   private final NewProfileFrag fragment;
   private final Func1 mapper;
   private final int code;
   private final String tag;

   public ProfileFragRunnableWithArgs(NewProfileFrag fragment, Func1 mapper, int code, String tag) {
      this.fragment = fragment;
      this.mapper = mapper;
      this.code = code;
      this.tag = tag;
   }

   @Override
   public final void call() {
      NewProfileFrag.applyTagMapper(this.fragment, this.mapper, this.code, this.tag);
   }
}
