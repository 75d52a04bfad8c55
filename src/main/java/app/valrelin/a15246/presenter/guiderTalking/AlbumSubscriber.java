/*
 * Success action of loadAlbums that hands the parsed GuiderTalkingAlbumBean to the presenter's
 * activity after observeOn has moved it to the main thread.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;

class AlbumSubscriber implements rx.functions.Action1 {
    final GuiderTalkingPresenter presenter;

    AlbumSubscriber(GuiderTalkingPresenter guiderTalkingPresenter) {
        this.presenter = guiderTalkingPresenter;
    }

    @Override
    public void call(Object bean) {
        showAlbum((GuiderTalkingAlbumBean) bean);
    }

    public void showAlbum(GuiderTalkingAlbumBean data) {
        // Uses the presenter's package-private activity field, which the presenter's constructor
        // sets.
        presenter.activity.setAlbumData(data);
    }

}
