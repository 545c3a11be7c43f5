/*
 * Freezes nine arguments at construction and replays them, in the same order, to
 * NewProfileFrag.showEditDialog each time call runs. The dialog is therefore built from values
 * captured earlier, not from values read when call happens.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragLoadRunnable implements VoidCallback2 {
   private final NewProfileFrag fragment;
   private final boolean flag;
   private final String title;
   private final int count;
   private final int mode;
   private final boolean enabled;
   private final String name;
   private final ResultCallable4 supplier;
   private final Action1 consumer;

   public ProfileFragLoadRunnable(NewProfileFrag fragment, boolean flag, String title, int count, int mode, boolean enabled, String name, ResultCallable4 supplier, Action1 consumer) {
      this.fragment = fragment;
      this.flag = flag;
      this.title = title;
      this.count = count;
      this.mode = mode;
      this.enabled = enabled;
      this.name = name;
      this.supplier = supplier;
      this.consumer = consumer;
   }

   @Override
   public final void call() {
      // The argument order here must match showEditDialog's parameters. flag and enabled are both
      // boolean and title and name are both String, so a swap would still compile.
      NewProfileFrag.showEditDialog(this.fragment, this.flag, this.title, this.count, this.mode, this.enabled, this.name, this.supplier, this.consumer);
   }
}
