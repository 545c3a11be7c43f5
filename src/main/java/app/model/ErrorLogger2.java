package app.model;

public class ErrorLogger2 {
}
