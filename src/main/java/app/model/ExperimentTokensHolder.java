package app.model;

import com.google.android.gms.phenotype.ExperimentTokens;

/**
 * Empty implementation of ExperimentTokens.if_ that declares no members of its own.
 */
public final class ExperimentTokensHolder implements ExperimentTokens.if_ {}
