/*
 * Variant on BaseSenderAlt whose report forwards settings with the inherited appId to
 * PushTopicUtils.
 */
package app.model;

import android.content.Context;

import java.util.List;

public final class PushSenderAlt extends BaseSenderAlt {
  public PushSenderAlt(Context context) {
    super(context);
  }

  @Override
  public final void report(List<String> settings) {
    PushTopicUtils.report(appId, settings);
  }
}
