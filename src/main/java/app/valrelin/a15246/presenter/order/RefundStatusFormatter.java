package app.valrelin.a15246.presenter.order;

public class RefundStatusFormatter {
}
