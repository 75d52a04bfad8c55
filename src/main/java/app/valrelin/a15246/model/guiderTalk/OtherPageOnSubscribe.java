/*
 * On subscribe, requests one page of the current guider's album list using the stored page number
 * and size. The callback it passes emits into this subscriber.
 */
package app.valrelin.a15246.model.guiderTalk;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class OtherPageOnSubscribe implements Observable.OnSubscribe<String>{
    final GuiderTalkRepository repository;
    final int pageNo;
    final int pageSize;

    OtherPageOnSubscribe(GuiderTalkRepository repository, int pageNo, int pageSize){
        this.repository = repository;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void call(Subscriber<? super String> subscriber){
        subscribeOtherPage(subscriber);
    }

    public void subscribeOtherPage(Subscriber<? super String> subscriber){
        OtherPageCallback callback = new OtherPageCallback(this, repository.activity, subscriber);
        // Unlike PageOnSubscribe, this passes the guider id as is rather than in string form, and
        // reads it at subscription time.
        GuiderApi.getInstance().getGuiderAlbumList(AppPrefs.cachedGuider.getGuiderId(), pageNo, pageSize, callback);
    }
}
