package com.p1.mobile.putong.newui.camera;

import app.model.GestureHost;

/**
 * Swipes over the preview drive filter switching. Every callback does nothing while the fragment
 * is locked, recording or already animating a filter change.
 */
final class VideoRecordFrag$1 implements GestureHost.GestureListener
{
  final VideoRecordFrag val$fragment;
  boolean scrollingLeft;

  VideoRecordFrag$1(VideoRecordFrag paramVideoRecordFrag)
  {
    this.val$fragment = paramVideoRecordFrag;
    this.scrollingLeft = false;
  }

  @Override
  public final void onCancel()
  {
    if (VideoRecordFrag.isLocked(this.val$fragment))
      return;
    if (this.val$fragment.recorder.isRecording())
      return;
    if (this.val$fragment.isFilterAnimating())
      return;
    // Only a drag left part-way (non-zero offset) is settled, using the reverse of the last scroll
    // direction.
    if (this.val$fragment.filterOffset != 0.0F)
      VideoRecordFrag.switchFilterAnimated(this.val$fragment, !this.scrollingLeft, true, true, 200L);
  }

  @Override
  public final void onScrollEnd(float paramFloat)
  {
    if (VideoRecordFrag.isLocked(this.val$fragment))
      return;
    if (this.val$fragment.recorder.isRecording())
      return;
    if (this.val$fragment.isFilterAnimating())
      return;
    if (this.val$fragment.filterOffset != 0.0F)
      VideoRecordFrag.switchFilterAnimated(this.val$fragment, paramFloat > 0.0F, true, false, 200L);
  }

  @Override
  public final void onScrolling(float paramFloat)
  {
    if (VideoRecordFrag.isLocked(this.val$fragment))
      return;
    if (this.val$fragment.recorder.isRecording())
      return;
    if (this.val$fragment.isFilterAnimating())
      return;
    // A negative delta counts as leftward. It is kept so onCancel can use the last direction.
    this.scrollingLeft = paramFloat < 0.0F;
    VideoRecordFrag.handleScrollDelta(this.val$fragment, this.scrollingLeft, paramFloat);
  }
}
