/*
 * Stateless runnable whose shared instance calls the static NewProfileInfoFrag.loadTagDictionary
 * whenever it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoRefreshRunnable implements Runnable {
   public static final ProfileInfoRefreshRunnable instance = new ProfileInfoRefreshRunnable();

   @Override
   public final void run() {
      NewProfileInfoFrag.loadTagDictionary();
   }
}
