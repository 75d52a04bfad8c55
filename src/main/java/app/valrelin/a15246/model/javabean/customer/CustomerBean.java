package app.valrelin.a15246.model.javabean.customer;

public class CustomerBean {
}
