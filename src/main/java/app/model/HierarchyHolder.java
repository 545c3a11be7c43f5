package app.model;

/**
 * The image hierarchy a drawee view shows, under each name its callers read it by; set() keeps
 * the names in step.
 */
public final class HierarchyHolder {
    public ImageHierarchy hierarchy;
    public AnimationController controller;
    public AnimationController animationController;
    public AnimationController host;

    public void set(ImageHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        this.controller = hierarchy;
        this.animationController = hierarchy;
        this.host = hierarchy;
    }
}
