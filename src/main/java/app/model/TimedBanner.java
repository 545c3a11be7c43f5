package app.model;

/**
 * The lucky (red packet) banner the home page shows for a limited time.
 */
public class TimedBanner {
}
