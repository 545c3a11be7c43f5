/*
 * Carries one type string that starts as an empty string; setType passes each new value through
 * Check.checkNotNullParameter before storing it.
 */
package com.talvetra.doki.media.entity;

import app.model.Check;

public final class BlendParameter {
    private String type = "";

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Check.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
