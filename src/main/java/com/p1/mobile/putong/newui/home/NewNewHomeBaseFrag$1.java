package com.p1.mobile.putong.newui.home;

import android.view.View;

import common.HintQueue;

final class NewNewHomeBaseFrag$1 implements HintQueue.Hint {
  View view;
  final NewNewHomeBaseFrag frag;

  NewNewHomeBaseFrag$1(NewNewHomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public void release() {
    // view is null if show never ran, and then release does nothing.
    if (view != null) {
      frag.getHintContainer().removeView(view);
    }
  }

  @Override
  public void show() {
    view =
        frag.createSwipeHintView(-1);
  }
}
