/*
 * Single-method callback receiving a type, a name, a Bundle of params and a long valueToSum.
 */
package app.model;

import android.os.Bundle;

public interface EventListener {
  void onEvent(String type, String name, Bundle params, long valueToSum);
}
