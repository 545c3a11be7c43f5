/*
 * Implements the nested ExperimentTokens interface without adding any members.
 */
package app.model;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensHolder2 implements ExperimentTokens.if_ {
}
