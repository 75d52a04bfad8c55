/*
 * A small-picture banner provider that only changes its view type to 109.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

public class BannerNineAdProvider extends SmallPicBannerProvider {
    @Override
    protected int getViewType() {
        return 109;
    }

}
