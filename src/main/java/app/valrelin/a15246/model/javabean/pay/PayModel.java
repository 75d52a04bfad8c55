package app.valrelin.a15246.model.javabean.pay;

public class PayModel {
}
