package app.model;

import app.model.dRd;
import app.model.dWE;

final class BuilderCall implements dWE {
    private final dRd.If builder;

    public BuilderCall(dRd.If builder) {
        this.builder = builder;
    }

    @Override
    public final Object call() {
        return RequestFactory.access$9000(this.builder);
    }
}
