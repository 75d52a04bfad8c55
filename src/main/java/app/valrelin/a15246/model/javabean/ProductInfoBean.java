package app.valrelin.a15246.model.javabean;

public class ProductInfoBean {
}
