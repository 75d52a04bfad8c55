package app.valrelin.a15246.model.javabean.homepage;

public class HomeMineInfoBean {
}
