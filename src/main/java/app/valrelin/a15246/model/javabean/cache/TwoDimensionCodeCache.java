package app.valrelin.a15246.model.javabean.cache;

public class TwoDimensionCodeCache {
}
