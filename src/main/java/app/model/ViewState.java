package app.model;

/**
 * What a ViewStateProvider hands out. The one kind in the app is the home-screen shortcut maker,
 * ShortcutCreator (EmptyTaskFactory makes a new one for each call); no caller needs more of it.
 */
public interface ViewState {
}
