/*
 * Holds a TokenEnvelope; each call() returns FaceVerificationRepository.tokenEnvelope for it,
 * computed only when called.
 */
package app.model;

final class ConfigSupplierTask implements ResultCallable4 {
  private final TokenEnvelope config;

  public ConfigSupplierTask(TokenEnvelope config) {
    this.config = config;
  }

  @Override
  public final Object call() {
    return FaceVerificationRepository.tokenEnvelope(config);
  }
}
