package app.valrelin.a15246.model.javabean.customerGroup;

public class CustomerGroupBean {
}
