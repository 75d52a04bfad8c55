package app.valrelin.a15246.model.javabean.guider;

public class MyInfoBean {
}
