package com.p1.mobile.putong.core.ui.profile;

import android.animation.Animator;

import shared.Animations;

public final class ProfileFrag$10
  extends Animations.EndListener
{
  final ProfileFrag frag;
  
  public ProfileFrag$10(ProfileFrag paramProfileFrag)
  {
    frag = paramProfileFrag;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    // Passes true only when the profile was opened from the home card page.
    ProfileFrag.access$21500(frag, "home_card".equals(frag.fromPage));
  }
}
