/*
 * Shared supplier whose call builds and returns a new VerificationCenterFrag on every invocation.
 */
package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class VerificationCenterFactory implements ResultCallable4 {
   public static final VerificationCenterFactory instance = new VerificationCenterFactory();

   @Override
   public Object call() {
      return new VerificationCenterFrag();
   }
}
