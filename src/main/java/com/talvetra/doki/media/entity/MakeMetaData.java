/*
 * Groups a makeup layer's resource name list, its MakeParameters and a type string; MakeupLayer
 * holds one of these. All fields stay null until set, and references are shared rather than
 * copied.
 */
package com.talvetra.doki.media.entity;

import java.util.List;

public final class MakeMetaData {
    private List<String> resourceNames;
    private MakeParameters parameters;
    private String type;

    public final List<String> getResourceNames() {
        return this.resourceNames;
    }


    public final void setResourceNames(List<String> resourceNames) {
        this.resourceNames = resourceNames;
    }


    public final MakeParameters getParameters() {
        return this.parameters;
    }

    public final void setParameters(MakeParameters parameters) {
        this.parameters = parameters;
    }

    public final String getType() {
        return this.type;
    }


    public final void setType(String type) {
        this.type = type;
    }
}
