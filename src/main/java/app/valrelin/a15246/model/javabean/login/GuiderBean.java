package app.valrelin.a15246.model.javabean.login;

public class GuiderBean {
}
