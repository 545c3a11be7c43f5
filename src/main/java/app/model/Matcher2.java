package app.model;

/**
 * Base of the matchers that decide whether a pair of sizes matches.
 */
abstract class Matcher2 {
}
