package app.model;

import com.google.android.gms.phenotype.ExperimentTokens;

/**
 * Declares no fields or methods, so construction captures nothing.
 */
public final class ExperimentTokensListener
        implements ExperimentTokens.if_ {
}
