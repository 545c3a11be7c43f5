/*
 * Sender whose report forwards the given settings, tagged with the inherited appId, to
 * PushTopicUtils.
 */
package app.model;

import android.content.Context;

import java.util.List;

public final class PushSender extends BaseSender {

  public PushSender(Context context) {
    super(context);
  }

  @Override
  public final void report(List<String> settings) {
    PushTopicUtils.report(appId, settings);
  }

}
