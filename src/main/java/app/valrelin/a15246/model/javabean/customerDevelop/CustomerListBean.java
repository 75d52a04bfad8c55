package app.valrelin.a15246.model.javabean.customerDevelop;

public class CustomerListBean {
}
