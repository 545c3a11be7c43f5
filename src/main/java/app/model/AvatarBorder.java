package app.model;

/**
 * The border an avatar's image hierarchy draws around it (ToolsForMatchAct: a coloured ring round
 * each matched avatar); it rounds the image as the rounding config does.
 */
public class AvatarBorder extends AnimationConfig {

    public AvatarBorder setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }
}
