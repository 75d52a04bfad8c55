/*
 * Receives values read from a web page, one callback per kind of value; loadLike takes a boolean
 * while the others take a string.
 */
package app.valrelin.a15246.presenter.H5;

public interface WebSourceLoader {

    void loadTitle(String title);

    void loadShareTitle(String title);

    void loadShareContent(String content);

    void loadSharePic(String picUrl);

    void loadLike(boolean like);

    void loadShareMultiPictures(String images);

    void loadShareCommission(String commission);

    void loadInviteReward(String amount);

    void loadAppTitle(String appTitle);

    void loadArticleCreatedTime(String createdTime);

}
