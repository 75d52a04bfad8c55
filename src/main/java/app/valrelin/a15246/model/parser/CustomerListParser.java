package app.valrelin.a15246.model.parser;

public class CustomerListParser {
}
