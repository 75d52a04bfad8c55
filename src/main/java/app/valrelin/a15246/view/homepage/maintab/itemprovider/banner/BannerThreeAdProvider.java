/*
 * A grid banner provider with view type 103 and three spans per grid row.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

public class BannerThreeAdProvider extends GridBannerProvider {

    @Override
    protected int getViewType() {
        return 103;
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }

}
