package app.valrelin.a15246.model.javabean.H5;

public class WebPageBean {
}
