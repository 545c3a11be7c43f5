package com.p1.mobile.putong.newui.camera;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class VideoRecordFrag$4 extends GestureDetector.SimpleOnGestureListener
{
  final VideoRecordFrag val$fragment;

  VideoRecordFrag$4(VideoRecordFrag paramVideoRecordFrag)
  {
    this.val$fragment = paramVideoRecordFrag;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent paramMotionEvent)
  {
    // A confirmed single tap, never one half of a double tap, focuses at the touch point in view
    // coordinates.
    float f1 = paramMotionEvent.getX();
    float f2 = paramMotionEvent.getY();
    VideoRecordFrag.focusAt(this.val$fragment, f1, f2);
    return true;
  }
}
