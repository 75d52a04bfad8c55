package app.valrelin.a15246.model.javabean.comment;

import java.util.List;

public class CommentMessageListBean {

    private int total;
    private List<CommentPraise> commentPraiseList;

    public static class CommentPraise {

        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentPraise> getCommentPraiseList() {
        return commentPraiseList;
    }

    public void setCommentPraiseList(List<CommentPraise> commentPraiseList) {
        this.commentPraiseList = commentPraiseList;
    }
}
