package app.valrelin.a15246.presenter.liveshow.commodity;

public class GoodsContract {
}
