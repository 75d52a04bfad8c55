/*
 * Callback the reconnect dialog uses, with one method for each choice the user can make.
 */
package app.valrelin.a15246.presenter.liveShow;

/**
 * What the reconnect dialog asks of the live show: try the stream again, or give the live up.
 */
public interface LiveStatusListener {

    void reconnect();

    void cancelLive();
}
