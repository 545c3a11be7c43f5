/*
 * Shared stateless action that runs ProfileFrag.setupClickableText on each received TextView.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTextViewConsumer implements Action1 {
   public static final ProfileTextViewConsumer INSTANCE = new ProfileTextViewConsumer();

   @Override
   public final void call(Object value) {
      ProfileFrag.setupClickableText((TextView)value);
   }
}
