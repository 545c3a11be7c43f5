package app.model;

public class FeatureFlags {
}
