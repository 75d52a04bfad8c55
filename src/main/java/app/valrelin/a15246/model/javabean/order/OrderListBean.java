package app.valrelin.a15246.model.javabean.order;

public class OrderListBean {
}
