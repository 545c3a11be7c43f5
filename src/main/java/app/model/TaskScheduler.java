package app.model;

public class TaskScheduler {
}
