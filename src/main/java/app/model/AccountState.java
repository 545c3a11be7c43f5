package app.model;

/**
 * The account's like state as the see page watches it (AccountStatus.state): the page only
 * reloads when a new one arrives, and reads nothing from it.
 */
public class AccountState {
}
