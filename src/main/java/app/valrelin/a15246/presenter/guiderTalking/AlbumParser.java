/*
 * Rx map step of GuiderTalkingPresenter.loadAlbums that parses the JSON string of an album page
 * into a GuiderTalkingAlbumBean.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class AlbumParser implements Func1 {
    final GuiderTalkingPresenter presenter;

    AlbumParser(GuiderTalkingPresenter guiderTalkingPresenter) {
        presenter = guiderTalkingPresenter;
    }

    @Override
    public Object call(Object o) {
        // The raw Func1 gets an Object, and the cast expects the repository to emit a String. Any
        // other value throws ClassCastException, which goes to the chain's error action.
        return parseAlbum((String) o);
    }

    public GuiderTalkingAlbumBean parseAlbum(String data) {

        JsonHelper util = JsonHelper.getInstance();
        return util.fromJson(data, GuiderTalkingAlbumBean.class);
    }

}
