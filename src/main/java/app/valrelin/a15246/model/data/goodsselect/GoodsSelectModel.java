package app.valrelin.a15246.model.data.goodsselect;

public class GoodsSelectModel {
}
