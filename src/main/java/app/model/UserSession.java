package app.model;

public class UserSession {
}
