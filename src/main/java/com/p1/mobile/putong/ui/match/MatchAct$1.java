package com.p1.mobile.putong.ui.match;

import common.SpringMotion;
import common.SpringMotionListener;
import common.ViewUtils;

final class MatchAct$1
  extends SpringMotionListener
{
  final MatchAct act;
  int translation = ViewUtils.getScreenOffset();

  MatchAct$1(MatchAct paramMatchAct)
  {
    this.act = paramMatchAct;
  }

  @Override
  public final void onUpdate(SpringMotion paramSpringMotion)
  {
    // At position 0 the two buttons sit one screen offset out on opposite sides; at position 1
    // both rest at zero.
    float f = 1.0F - (float)paramSpringMotion.currentState.position;
    act.continueButton.setTranslationX(f * translation);
    act.leftButton.setTranslationX(-f * translation);
  }
}
