/*
 * When an item in a Dialog2 list is selected, forwards the dialog, view, position and text to
 * ShareHelper.handleItemSelected. It sends them together with the ShareHelper, item list, dWB
 * callback and DialogKeyController captured at construction. The list is held by reference, and
 * the listener adds no logic of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.List;

public final class ShareItemClickListener implements Dialog2.ListItemCallback {

  private final ShareHelper shareHelper;
  private final List items;
  private final dWB callback;
  private final DialogKeyController keyController;

  public ShareItemClickListener(ShareHelper shareHelper, List items, dWB callback, DialogKeyController keyController) {
    this.shareHelper = shareHelper;
    this.items = items;
    this.callback = callback;
    this.keyController = keyController;
  }

  @Override
  public final void onItemSelected(Dialog2 customDialog, View view, int position, CharSequence text) {
    ShareHelper.handleItemSelected(this.shareHelper, this.items, this.callback, this.keyController, customDialog, view, position, text);
  }
}
