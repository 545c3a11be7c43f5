package app.model;

public class ErrorTrace {
}
