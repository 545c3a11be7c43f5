/*
 * Stateless mapper turning a NetworkInfo into its connected flag; the input must not be null,
 * since isConnected is called on it directly.
 */
package app.model;

import android.net.NetworkInfo;

public final class NetworkConnectedMapper2 implements Func1<NetworkInfo, Boolean> {

  public static final NetworkConnectedMapper2 instance = new NetworkConnectedMapper2();

  public NetworkConnectedMapper2() {
  }

  public final Boolean call(NetworkInfo networkInfo) {
    return networkInfo.isConnected();
  }
}
