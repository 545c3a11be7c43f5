package app.model;

/**
 * Builds the credential a sign-in takes for the verify method the user picked; a method the page
 * has no credential for gives null.
 */
public interface CredentialFactory {

    Credential create(VerifyFlowBase.VerifyMethod method);
}
