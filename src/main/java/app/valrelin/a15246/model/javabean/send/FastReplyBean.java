package app.valrelin.a15246.model.javabean.send;

public class FastReplyBean {
}
