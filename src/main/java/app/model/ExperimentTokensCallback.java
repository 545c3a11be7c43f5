package app.model;

import com.google.android.gms.phenotype.ExperimentTokens;

/**
 * An empty final class implementing the ExperimentTokens nested interface, adding no members.
 */
public final class ExperimentTokensCallback implements ExperimentTokens.if_
{
}
