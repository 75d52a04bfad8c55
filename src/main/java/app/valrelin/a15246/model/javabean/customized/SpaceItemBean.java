package app.valrelin.a15246.model.javabean.customized;

public class SpaceItemBean {
}
