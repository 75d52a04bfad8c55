package app.valrelin.a15246.model.javabean.guiderTalking;

public class ImageItemBean {
}
