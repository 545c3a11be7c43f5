/*
 * Process-wide singleton that routes incoming pushes by ChannelType to one of four ActionHandlers
 * registered at construction. The Context given on the first getInstance call is kept, and later
 * contexts are ignored. A null type is reported through ErrorLogger2 with code 1008 rather than
 * dispatched.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class PushDispatcher {
  public String appId;
  public String appKey;

  public int type;

  public Context context;
  
  /**
   * Filled only in the constructor, with one handler per channel type.
   */
  HashMap<ChannelType, ActionHandler> handlers = new HashMap<ChannelType, ActionHandler>();
  public StatsCallback callback;
  private static volatile PushDispatcher instance = null;

  static void handle(PushDispatcher dispatcher, ChannelType type, Context context, TargetInfo info) {
    // Expects a type registered in the constructor, since it calls the looked-up handler directly.
    dispatcher.handlers.get(type).handle(context, info);
  }

  private PushDispatcher(Context context) {
    this.context = context;
    handlers.put(ChannelType.SERVICE_ACTION, new ServiceActionHandler());
    handlers.put(ChannelType.SERVICE_COMPONENT, new ServiceComponentHandler());
    handlers.put(ChannelType.ACTIVITY, new ActivityHandler());
    handlers.put(ChannelType.PROVIDER, new ProviderHandler());
  }

  public final void dispatch(ChannelType type, Context context, Intent intent, String category) {
    if (type != null) {
      handlers.get(type).dispatch(context, intent, category);
    } else {
      final String errInfolog = "A receive a incorrect message with empty type";
      ErrorLogger2.report(context, "null", 1008, errInfolog);
    }
  }

  /**
   * Double-checked locking on a volatile field, so at most one instance is built even with
   * concurrent first calls.
   */
  public final static PushDispatcher getInstance(Context context) {
    if (instance == null) {
      synchronized (PushDispatcher.class) {
        if (instance == null) {
          instance = new PushDispatcher(context);
        }
      }
    }
    return instance;
  }
}
