package app.model;

/** What holds a phone number update handler. */
interface UpdateHost {
}
