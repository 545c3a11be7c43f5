/*
 * Builds two Api objects at class load: a public sign-in one from SignInClientBuilder and a
 * private internal one from LooperlessMethodStub, each paired with its own ClientKey.
 */
package app.model;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
   private static final Api.ClientKey<ConnectionSource> signInClientKey = new Api.ClientKey();
   private static final Api.ClientKey<ConnectionSource> internalClientKey = new Api.ClientKey();
   public static final Api.ClientBuilder<ConnectionSource, LiveRoomConfig> clientBuilder = new SignInClientBuilder();
   private static final Api.ClientBuilder<ConnectionSource,Object> internalClientBuilder = new LooperlessMethodStub();
   private static final Scope profileScope = new Scope("profile");
   private static final Scope emailScope = new Scope("email");
   public static final Api<LiveRoomConfig> signInApi;
   private static final Api<Object> internalApi;

   static {
      // Runs after the field initializers above, in textual order, so the builders and keys are
      // already set when each Api is built.
      signInApi = new Api("SignIn.API", clientBuilder, signInClientKey);
      internalApi = new Api("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
   }
}
