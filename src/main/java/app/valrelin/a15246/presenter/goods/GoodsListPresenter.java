package app.valrelin.a15246.presenter.goods;

public class GoodsListPresenter {
}
