/*
 * On each layout change of the view it is attached to, this listener loads banner ad images into
 * up to five image views, one per list index. Index 0 goes to firstImage, index 1 to secondImage,
 * and so on up to index 4. It holds the ad list and the five views it was constructed with, and it
 * reloads all of them on every layout pass.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

import java.util.List;

class BannerImagesLayoutListener implements View.OnLayoutChangeListener {
    final SmallPicBannerProvider owner;
    /**
     * This is a raw list, and each element is cast to BannerAdBean when read, so any other element
     * type throws ClassCastException.
     */
    final List ads;
    final ImageView firstImage;
    final ImageView secondImage;
    final ImageView thirdImage;
    final ImageView fourthImage;
    final ImageView fifthImage;

    BannerImagesLayoutListener(SmallPicBannerProvider owner, List ads, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage) {
        this.owner = owner;
        this.ads = ads;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The loop runs once per ad, but only indices 0 to 4 have a case. For example, a list of 7
        // ads loads five images and skips indices 5 and 6.
        for (int i = 0; i < ads.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoaderManager.getInstance().displayImage(((BannerAdBean) ads.get(0)).getBannerUrl(), firstImage);
                    break;
                case 1:
                    ImageLoaderManager.getInstance().displayImage(((BannerAdBean) ads.get(1)).getBannerUrl(), secondImage);
                    break;
                case 2:
                    ImageLoaderManager.getInstance().displayImage(((BannerAdBean) ads.get(2)).getBannerUrl(), thirdImage);
                    break;
                case 3:
                    ImageLoaderManager.getInstance().displayImage(((BannerAdBean) ads.get(3)).getBannerUrl(), fourthImage);
                    break;
                case 4:
                    ImageLoaderManager.getInstance().displayImage(((BannerAdBean) ads.get(4)).getBannerUrl(), fifthImage);
                    // Only the fifth view has its visibility set here. The other four keep
                    // whatever visibility they already have.
                    fifthImage.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
