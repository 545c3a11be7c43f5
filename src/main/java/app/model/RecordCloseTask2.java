/*
 * Runnable with no fields that calls VideoRecordFrag.emptyAction; one shared INSTANCE is provided.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordCloseTask2 implements Runnable {

  public static final RecordCloseTask2 INSTANCE = new RecordCloseTask2();

  @Override
  public void run() {
    VideoRecordFrag.emptyAction();
  }
}
