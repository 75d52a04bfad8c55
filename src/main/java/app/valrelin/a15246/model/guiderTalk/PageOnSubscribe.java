/*
 * On subscribe, requests one page of the current guider's dynamic list using the stored page
 * number and size. PageCallback then completes or fails the subscriber.
 */
package app.valrelin.a15246.model.guiderTalk;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class PageOnSubscribe implements Observable.OnSubscribe<String>{
    final GuiderTalkRepository repository;
    final int pageNo;
    final int pageSize;

    PageOnSubscribe(GuiderTalkRepository repository, int pageNo, int pageSize){
        this.repository = repository;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void call(Subscriber<? super String> subscriber){
        subscribePage(subscriber);
    }

    public void subscribePage(Subscriber<? super String> subscriber){
        PageCallback callback = new PageCallback(this, repository.activity, subscriber);
        // The guider id is read at subscription time and passed in its string form.
        GuiderApi.getInstance().getGuiderDynamicList(AppPrefs.cachedGuider.getGuiderId() + "", pageNo, pageSize, callback);
    }
}
