/*
 * A single shared, stateless Action1 that casts its argument to NetworkInfo and passes it to
 * NewMainBaseAct.refreshUserData.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class NetworkInfoConsumer implements Action1
{ public static final NetworkInfoConsumer INSTANCE = new NetworkInfoConsumer();

  @Override
  public final void call(Object info)
  { NewMainBaseAct.refreshUserData(((NetworkInfo)info));
  }

}
