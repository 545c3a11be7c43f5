/*
 * Adapts an Action1 to the compact media picker: the argument, which must be a Bundle, is passed
 * with the activity to CompactMediaPickerAct.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.CompactMediaPickerAct;

public final class CompactPickerCallback implements Action1
{ private final CompactMediaPickerAct activity;

  public CompactPickerCallback(CompactMediaPickerAct activity)
  { this.activity = activity;
  }

  @Override
  public final void call(Object args)
  { CompactMediaPickerAct.handleBundle(this.activity, (Bundle)args);
  }

}
