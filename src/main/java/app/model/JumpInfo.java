package app.model;

import java.io.Serializable;

/**
 * A jump target of a response (Model.jumpInfo, secondaryJumpInfo). The app reads none of its
 * fields, so it carries none; it takes part in the model's equals and hashCode only.
 */
public final class JumpInfo extends BaseMessage implements Cloneable, Serializable {

    public static JumpInfo createDefault() {
        return new JumpInfo();
    }

    public JumpInfo copy() {
        return new JumpInfo();
    }

    @Override
    public int hashCode() {
        return JumpInfo.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JumpInfo;
    }
}
