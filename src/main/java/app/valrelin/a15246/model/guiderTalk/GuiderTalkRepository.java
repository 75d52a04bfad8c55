/*
 * Builds Observables for the talk page. Each request object uses the activity field as its HTTP
 * context, and nothing is sent until a caller subscribes.
 */
package app.valrelin.a15246.model.guiderTalk;

import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;

import rx.Observable;

/**
 * 导购会话页面数据存储器
 */

public class GuiderTalkRepository {
    /**
     * Package-private so the request objects can pass it to their callbacks.
     */
    GuiderTalkingActivity activity;

    public GuiderTalkRepository(GuiderTalkingActivity activity){
        this.activity = activity;
    }

    public Observable<String> fetchHtml5Url(){
        return Observable.create(new Html5UrlOnSubscribe(this));
    }

    public Observable<String> fetchPage(int page, int pageSize){
        return Observable.create(new PageOnSubscribe(this, page, pageSize));
    }

    public Observable<String> fetchOtherPage(int page, int pageSize){
        return Observable.create(new OtherPageOnSubscribe(this, page, pageSize));
    }

}
