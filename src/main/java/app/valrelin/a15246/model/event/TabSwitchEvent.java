/*
 * Holds a tab index fixed at construction; its range is not checked here.
 */
package app.valrelin.a15246.model.event;

/**
 * Asks the main screen to show the tab at this index.
 */
public class TabSwitchEvent {

    private int tabIndex;

    public TabSwitchEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
