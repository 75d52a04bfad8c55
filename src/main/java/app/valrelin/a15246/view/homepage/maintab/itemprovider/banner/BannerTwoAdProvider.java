/*
 * A grid banner provider with view type 102 and two spans per grid row.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

public class BannerTwoAdProvider extends GridBannerProvider {
    @Override
    protected int getViewType() {
        return 102;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

}
