/*
 * Loads and updates the detail screen of a guider's dynamic: its detail, its paged comment list,
 * and adding or deleting comments and replies. Each public method wraps one GuiderApi call in an
 * Observable. Its HttpCallback either emits one parsed bean (or the raw data string) and
 * completes, or signals an error. The stream is bound to the activity's lifecycle and handed to a
 * RequestSubscriber, which forwards the outcome to the DynamicDetailView or shows a toast. Every
 * request reads AppPrefs.cachedGuider, so a guider must be cached before any method runs. Every
 * method also casts mContext to RxAppCompatActivity, so the presenter must be built with such an
 * activity or each call throws ClassCastException.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailContract;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * No state of its own apart from what BasePresenter provides; the paging methods used by the
 * comment list belong to the base class.
 */
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.DynamicDetailView> {

    public DynamicDetailPresenter(Context context) {
        super(context);
    }

    /**
     * 获取动态详情
     */
    public void getGuiderDynamicDetail(String dynamicId) {
        // Observable.create runs call only on subscription, and subscribe ends this same
        // statement, so the request starts at once on the calling thread.
        Observable.create(new Observable.OnSubscribe<DynamicDetailBean>() {
            @Override
            public void call(final Subscriber<? super DynamicDetailBean> subscriber) {
                // Unlike the submit and delete calls, the guider id is passed here as it is, not
                // turned into a String.
                GuiderApi.getInstance().getGuiderDynamicDetail(AppPrefs.cachedGuider.getGuiderId(), dynamicId, new HttpCallback(mContext) {
                            @Override
                            public void onResult(HttpResult result) throws Exception {
                                // onNext then onCompleted, so the subscriber gets exactly one item
                                // per successful response.
                                DynamicDetailBean bean = JsonHelper.getInstance().fromJson(result.getData(), DynamicDetailBean.class);
                                subscriber.onNext(bean);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(int statusCode) {
                                // The status code is dropped and the Throwable has no message, so
                                // the view cannot tell one failure from another.
                                subscriber.onError(new Throwable());
                            }
                        }
                );
            }
        }).compose(LifecycleTransformers.<DynamicDetailBean>bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))).subscribe(new RequestSubscriber<DynamicDetailBean>(getView()) {
            @Override
            public void _onNext(DynamicDetailBean dynamicDetailBean) {
                getView().showDynamicDetail(dynamicDetailBean);
            }

            @Override
            public void _onError(Throwable e) {
                // Any failure of the detail request, network or parsing, ends in the empty state.
                getView().showEmpty();
            }
        });
    }

    /**
     * 获取动态评论列表
     */
    public void getGuiderDynamicCommentList(final boolean isRefresh, String dynamicId) {
        // Resetting must happen before create, because getIndexPage is read when the request is
        // built just below.
        if (isRefresh) {
            resetPage();
        }
        Observable.create(new Observable.OnSubscribe<CommentListBean>() {
            @Override
            public void call(final Subscriber<? super CommentListBean> subscriber) {

                // Page size and index are read at subscription time, which is before addPage runs
                // for this response.
                GuiderApi.getInstance().getGuiderDynamicCommentList(AppPrefs.cachedGuider.getGuiderId(),
                        getPageSize(), getIndexPage(), dynamicId, new HttpCallback(mContext) {
                            @Override
                            public void onResult(HttpResult result) throws Exception {
                                // addPage is reached only on a successful response; on error the
                                // index is left as it was, so the same page is asked for again
                                // next time.
                                addPage();
                                CommentListBean bean = JsonHelper.getInstance().fromJson(result.getData(), CommentListBean.class);
                                subscriber.onNext(bean);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(int statusCode) {
                                subscriber.onError(new Throwable());
                            }
                        });
            }
        }).compose(LifecycleTransformers.<CommentListBean>bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
                .subscribe(new RequestSubscriber<CommentListBean>(getView()) {
                    @Override
                    public void _onNext(CommentListBean commentListBean) {
                        // isRefresh is forwarded so the view knows whether this page is the first
                        // one after a reset or one more page.
                        getView().showCommentListPage(isRefresh, commentListBean);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The empty state is shown on any failure, whether the call was a refresh
                        // or a later page.
                        getView().showEmpty();
                    }
                });
    }

    /**
     * 提交动态回复
     *
     * @param replyContent  回复内容
     * @param replyedId     被回复人的Id
     */
    public void submitGuiderDynamicReply(int replyType,String replyContent, String replyedId) {
        // replyType is passed through untouched; this method does not check it.
        Observable.create(new Observable.OnSubscribe<CommentReplyBean>() {
            @Override
            public void call(final Subscriber<? super CommentReplyBean> subscriber) {

                // Appending "" turns the ids into Strings; a null replyedId would become the text
                // "null".
                GuiderApi.getInstance().submitGuiderDynamicReply(AppPrefs.cachedGuider.getGuiderId() + "", replyType,
                        replyContent, replyedId + "", new HttpCallback(mContext) {
                            @Override
                            public void onResult(HttpResult result) throws Exception {
                                // The response is parsed as the single new reply, which the view
                                // then shows.
                                CommentReplyBean bean = JsonHelper.getInstance().fromJson(result.getData(), CommentReplyBean.class);
                                subscriber.onNext(bean);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(int statusCode) {
                                subscriber.onError(new Throwable());
                            }
                        });
            }
        }).compose(LifecycleTransformers.<CommentReplyBean>bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
                .subscribe(new RequestSubscriber<CommentReplyBean>(getView()) {
                    @Override
                    public void _onNext(CommentReplyBean bean) {
                        getView().showCommentReply(bean);
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // On failure only a toast appears; the view is not told.
                        ToastUtil.showToast(mContext, "回复失败!");
                    }
                });
    }

    /**
     *提交动态评论
     */
    public void submitGuiderDynamicComment(String dynamicId,String content){
            // The server's answer to a new comment is parsed as a whole CommentListBean and passed
            // to showCommentList, not to the paged showCommentListPage.
            Observable.create(new Observable.OnSubscribe<CommentListBean>() {
                @Override
                public void call(final Subscriber<? super CommentListBean> subscriber) {

                    // dynamicId is already a String; the + "" keeps the call in line with the
                    // other submit calls.
                    GuiderApi.getInstance().submitGuiderDynamicComment(AppPrefs.cachedGuider.getGuiderId() + "",
                            dynamicId+ "", content, new HttpCallback(mContext) {
                                @Override
                                public void onResult(HttpResult result) throws Exception {
                                    CommentListBean bean = JsonHelper.getInstance().fromJson(result.getData(), CommentListBean.class);
                                    subscriber.onNext(bean);
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onError(int statusCode) {
                                    subscriber.onError(new Throwable());
                                }
                            });
                }
            }).compose(LifecycleTransformers.<CommentListBean>bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
                    .subscribe(new RequestSubscriber<CommentListBean>(getView()) {
                        @Override
                        public void _onNext(CommentListBean bean) {
                            getView().showCommentList(bean);
                        }

                        @Override
                        public void _onError(Throwable e) {
                        }
                    });
    }

    /**
     *删除动态评论
     */
    public void deleteGuiderDynamicComment(final String commentId){
            // Emits the raw data string of the response, since there is no bean to parse for a
            // delete.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(final Subscriber<? super String> subscriber) {

                    GuiderApi.getInstance().deleteGuiderDynamicComment(AppPrefs.cachedGuider.getGuiderId() + "",  commentId,
                             new HttpCallback(mContext) {
                                @Override
                                public void onResult(HttpResult result) throws Exception {
                                    subscriber.onNext(result.getData());
                                    subscriber.onCompleted();
                                }

                                // This override is left empty; failures are reported through
                                // onError(HttpResult) below, which has the server message.
                                @Override
                                public void onError(int statusCode) {
                                }

                                // super runs first so HttpCallback's own error handling still
                                // applies, then the server message is wrapped so _onError can show
                                // it in a toast.
                                @Override
                                public void onError(HttpResult httpResult) {
                                    super.onError(httpResult);
                                    subscriber.onError(new Throwable(httpResult.getMessage()));
                                }
                            });
                }
            }).compose(LifecycleTransformers.<String>bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
                    .subscribe(new RequestSubscriber<String>(getView()) {
                        @Override
                        public void _onNext(String s) {
                            getView().showLoading();
                        }

                        @Override
                        public void _onError(Throwable e) {
                            ToastUtil.showMessageToast(mContext,e.getMessage());
                        }
                    });
    }

    /**
     *删除动态回复
     */
    public void deleteGuiderDynamicReply(final long replyId){
        // Same flow as deleting a comment, but keyed by a long replyId, and errors come through
        // the status-code callback.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {

                GuiderApi.getInstance().deleteGuiderDynamicReply(AppPrefs.cachedGuider.getGuiderId() + "", replyId,
                        new HttpCallback(mContext) {
                            @Override
                            public void onResult(HttpResult result) throws Exception {
                                subscriber.onNext(result.getData());
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(int statusCode) {
                                subscriber.onError(new Throwable());
                            }
                        });
            }
        }).compose(LifecycleTransformers.<String>bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
                .subscribe(new RequestSubscriber<String>(getView()) {
                    @Override
                    public void _onNext(String s) {
                        // On success the loading indicator is hidden; the data string is not used.
                        getView().hideLoading();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The failure toast is fixed text, so the server's message is not shown.
                        ToastUtil.showToast(mContext,"删除失败");
                    }
                });
    }


    @Override
    public void destroy() {
    }
}
