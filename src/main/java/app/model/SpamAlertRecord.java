package app.model;

/**
 * One conversation's spam warnings: the time each kind (plain, code, WeChat id) was last shown.
 * A negative time means the user already acted on that warning.
 */
final class SpamAlertRecord {
    double normalTime;
    double codeTime;
    double wxTime;
}
