package app.model;

/**
 * Supplier holding one PhoneVerificationRequest; nothing runs until call(), which passes it to
 * SessionHolder2.access$22600 and returns the result.
 */
final class SupplierFromVerificationRequestAlt implements ResultCallable4 {
   private final PhoneVerificationRequest verificationRequest;

   public SupplierFromVerificationRequestAlt(PhoneVerificationRequest verificationRequest) {
      this.verificationRequest = verificationRequest;
   }

   @Override
   public final Object call() {
      return SessionHolder2.access$22600(this.verificationRequest);
   }
}
