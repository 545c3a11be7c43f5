package app.model;

public class TrackingEvent {
}
