package app.model;

public class SessionHolder2 {
}
