package app.model;

public final class FragNotifier {
}
