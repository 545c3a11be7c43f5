package app.model;

public class UserLimits {
}
