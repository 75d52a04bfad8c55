/*
 * Reports a click on one carousel page to the carousel's item listener, passing the page's
 * position and its View from the item list.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import java.util.List;

class CarouselClickListener implements View.OnClickListener {
    final RollingCarouselView carousel;
    final int position;
    final List items;

    /**
     * The position is fixed when the listener is built, so each page needs its own instance.
     */
    CarouselClickListener(RollingCarouselView carousel,int position,List items){
       this.carousel = carousel;
        this.position = position;
        this.items = items;
    }
    @Override
    public void onClick(View view) {
        // The listener field is read on every click, so a listener set after this object was built
        // still receives the click.
        if (carousel.itemClickListener != null) {
            carousel.itemClickListener.onItemClick(position, (View) items.get(position));
        }
    }
}
