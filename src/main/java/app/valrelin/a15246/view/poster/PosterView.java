/*
 * Poster view contract: PosterDialog calls setData before showing and release on dismiss.
 */
package app.valrelin.a15246.view.poster;

import welrevio.umengcenter.share.ShareContent;

public interface PosterView {
    void setData(ShareContent content);

    void release();
}
