package com.google.android.gms.clearcut;

import com.google.android.gms.internal.clearcut.zzr;

/** Stand-in for Google Play services clearcut logging (not served by a registry): a log event ready to upload. */
public class zze {

    public final zzr source;
    public final Object logEvent;
    public final boolean addPhenotypeExperimentTokens;

    public zze(zzr source, Object logEvent, int[] testCodes, String[] mendelPackages, int[] experimentIds,
            byte[][] experimentTokens, Object clientVisualElements, Object extensionProducer, Object experimentTokenList,
            boolean addPhenotypeExperimentTokens) {
        this.source = source;
        this.logEvent = logEvent;
        this.addPhenotypeExperimentTokens = addPhenotypeExperimentTokens;
    }
}
