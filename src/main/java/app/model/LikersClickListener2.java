/*
 * Click listener bound to one preview view and its fragment, which forwards each click and the
 * clicked view to LikersPreviewView.onLikersClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongFrag;

public final class LikersClickListener2 implements View.OnClickListener {
   private final LikersPreviewView likersPreviewView;
   private final PutongFrag frag;

   public LikersClickListener2(LikersPreviewView likersPreviewView, PutongFrag frag) {
      this.likersPreviewView = likersPreviewView;
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      LikersPreviewView.onLikersClick(this.likersPreviewView, this.frag, view);
   }
}
