package app.valrelin.a15246.model.javabean.message;

public class GuiderMessageBean {
}
