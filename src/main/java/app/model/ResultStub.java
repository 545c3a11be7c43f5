package app.model;

/** Empty subclass of {@link ResultBase}. */
final class ResultStub extends ResultBase {}
