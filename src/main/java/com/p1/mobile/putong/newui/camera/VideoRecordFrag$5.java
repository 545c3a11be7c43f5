package com.p1.mobile.putong.newui.camera;

import android.view.SurfaceHolder;

final class VideoRecordFrag$5 implements SurfaceHolder.Callback
{
  final VideoRecordFrag this$0;

  VideoRecordFrag$5(VideoRecordFrag paramVideoRecordFrag)
  {
    this.this$0 = paramVideoRecordFrag;
  }

  @Override
  public final void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3)
  {
    // Only the size is recorded; the pixel format in paramInt1 is ignored. Creation and
    // destruction need no handling here.
    this.this$0.surfaceWidth = paramInt2;
    this.this$0.surfaceHeight = paramInt3;
  }

  @Override
  public final void surfaceCreated(SurfaceHolder paramSurfaceHolder)
  {
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {
  }
}
