package app.valrelin.a15246.model.javabean.commission;

public class WithdrawMethodBean {
}
