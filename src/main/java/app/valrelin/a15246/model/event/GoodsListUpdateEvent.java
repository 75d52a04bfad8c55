package app.valrelin.a15246.model.event;

public class GoodsListUpdateEvent {
}
