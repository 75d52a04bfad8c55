/*
 * MVP contract for the dynamic detail screen: a view implementing DynamicDetailView receives
 * parsed detail, comment and paged comment data, plus loading and empty-state switches.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import app.valrelin.a15246.model.javabean.guiderTalking.CommentListBean;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentReplyBean;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface DynamicDetailContract {
  /**
   * Every data method takes beans that are already parsed; showCommentListPage also gets a flag
   * saying whether the page refreshes the list or continues it.
   */
  interface DynamicDetailView extends MvpView {
    /**
     * 显示评论列表
     */
    void showCommentList(CommentListBean commentListBean);

    /**
     * 显示评论后的评论列表
     */
    void showCommentReply(CommentReplyBean commentListBean);


    /**
     * 动态详情数据
     */
    void showDynamicDetail(DynamicDetailBean detailBean);

    /**
     * 评论分页加载
     */
    void showCommentListPage(boolean isRefresh,CommentListBean listBean);

    void showLoading();

    void hideLoading();

    void showEmpty();

  }
}
