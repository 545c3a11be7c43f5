package app.model;

public class DateUtils2 {
}
