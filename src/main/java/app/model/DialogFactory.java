package app.model;

/**
 * Builds the dialog of one step of a DialogKeyController; it is handed the controller.
 */
public interface DialogFactory {

    Dialog2 create(Object controller);
}
