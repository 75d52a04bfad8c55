/*
 * Loads three kinds of content for GuiderTalkingActivity through GuiderTalkRepository: an info
 * record, a page of dynamics and a page of albums. Each load builds the same Rx chain. The
 * repository emits a JSON string, a parser maps it to a bean on the io scheduler, the result is
 * delivered on the Android main thread, and the subscription is bound to the activity's lifecycle.
 * A subscriber helper then pushes the bean into the activity, and on any error the activity gets
 * null in its place.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.guiderTalk.GuiderTalkRepository;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;
import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;

public class GuiderTalkingPresenter extends GuiderTalkingBasePresenter<GuiderTalkingActivity, MyInfoBean> {

    private final static String TAG = "ShoppersSaidPresenter";
    private final GuiderTalkRepository model;

    /**
     * Package-private so that the subscriber helpers in this package can call the activity.
     */
    GuiderTalkingActivity activity;

    public GuiderTalkingPresenter(GuiderTalkingActivity view) {
        super(view);
        activity = view;
        model = new GuiderTalkRepository(view);
    }

    public void loadInfo() {
        model.fetchHtml5Url()
                .map(new MyInfoParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new MyInfoSubscriber(this), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure a null item is inserted at position 0, the same slot that a
                        // successful info record fills.
                        activity.addItem(null, 0);
                    }
                });
    }

    /**
     * pageIndex and pageSize go to the repository unchanged as the page window.
     */
    public void loadDynamics(int pageIndex, int pageSize) {

        model.fetchPage(pageIndex, pageSize).map(new DynamicParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new DynamicSubscriber(this), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is reported as setDynamicData(null), so the activity's setter
                        // has to handle null.
                        activity.setDynamicData(null);
                    }
                });
    }

    public void loadAlbums(int pageIndex, int pageSize) {

        // Albums come from fetchOtherPage with the same page window arguments that dynamics use.
        model.fetchOtherPage(pageIndex, pageSize)
                .map(new AlbumParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new AlbumSubscriber(this), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        activity.setAlbumData(null);
                    }
                });
    }
}
