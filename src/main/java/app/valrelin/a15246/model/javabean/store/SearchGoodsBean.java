package app.valrelin.a15246.model.javabean.store;

public class SearchGoodsBean {
}
