package app.valrelin.a15246.model.javabean.comment;

public class CommentMessageListBean {
}
