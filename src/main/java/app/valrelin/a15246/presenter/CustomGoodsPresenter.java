package app.valrelin.a15246.presenter;

public class CustomGoodsPresenter {
}
