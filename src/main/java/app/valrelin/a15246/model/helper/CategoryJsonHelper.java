package app.valrelin.a15246.model.helper;

public class CategoryJsonHelper {
}
