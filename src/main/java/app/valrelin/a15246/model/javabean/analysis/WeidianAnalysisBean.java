/*
 * One data point: a time label kept as text and a double value that reads 0.0 when unset.
 */
package app.valrelin.a15246.model.javabean.analysis;

public class WeidianAnalysisBean {

    private String time;
    private double data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
