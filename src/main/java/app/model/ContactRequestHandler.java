package app.model;

public class ContactRequestHandler {
}
