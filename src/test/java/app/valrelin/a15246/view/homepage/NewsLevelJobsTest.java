/*
 * Drives the guider news centre, news search, knowledge article list, FAQ list and my-level
 * screens under Robolectric, checking what each shows, what it sends to the shop and which H5 page
 * it opens. Each test first gives shop the JSON reply for a ShopSupport call, because the screen
 * loads as soon as it opens. It then waits with Screen.until for the text that arrives
 * asynchronously, and reads the opened page through pageUrl. logIn runs before every test, so
 * every screen sees a signed-in guider.
 */
package app.valrelin.a15246.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.model.javabean.H5.WebPageBean;
import app.valrelin.a15246.view.homepage.guidernews.GuiderNewsActivity;
import app.valrelin.a15246.view.homepage.guidernews.GuiderNewsSearchActivity;
import app.valrelin.a15246.view.homepage.mylevel.MyLevelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The news, article, FAQ and guider level screens. */
@RunWith(RobolectricTestRunner.class)
public class NewsLevelJobsTest {

    /**
     * Two articles, shared by the news centre and knowledge list tests. The first, typed
     * guiderActivity, carries activeStartTime, activeEndTime and a store list, so the news centre
     * gives it an activity-time line. The second, guiderKnowledge, carries none of these.
     */
    private static final String ARTICLES = "{\"total\":2,\"articleList\":["
            + "{\"itemWikipediaId\":101,\"itemWikipediaType\":\"guiderActivity\",\"title\":\"Spring fair\",\"summary\":\"\","
            + "\"picUrl\":\"\",\"created\":\"2026-03-02 10:00\",\"activeStartTime\":\"2026-03-05 00:00\","
            + "\"activeEndTime\":\"2026-03-09 00:00\",\"storeNameList\":\"Harbour Store\"},"
            + "{\"itemWikipediaId\":102,\"itemWikipediaType\":\"guiderKnowledge\",\"title\":\"Folding shirts\","
            + "\"summary\":\"Three quick folds\",\"picUrl\":\"\",\"created\":\"2026-03-01 09:00\"}]}";

    /**
     * Fetched again in logIn for every test; the replies are set and the recorded calls are read
     * through it.
     */
    private ShopStandIn shop;

    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.QIAO);
    }

    /** The address of the H5 page that activity has just asked to open. */
    static String pageUrl(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call in the same test
        // sees the screen opened after this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("no page opened", next != null);
        // The page address travels inside a WebPageBean serialized under the WEB_PAGE_BEAN extra.
        return ((WebPageBean) next.getSerializableExtra("WEB_PAGE_BEAN")).getWebPageUrl();
    }

    @Test
    public void newsCentreListsByTypeAndOpensAnItem() throws Exception {
        shop.result("ShopSupport.GetGuiderArticleList", ARTICLES);
        Activity screen = Screen.open(GuiderNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GuiderNewsActivity.class));
        Screen.until(() -> Screen.texts(screen).contains("Spring fair"));
        // Both active times keep only their date part, with dots in place of dashes, and are
        // joined by 至 after the 活动时间 label.
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("活动时间：2026.03.05 至 2026.03.09"));
        Screen.tap(screen, "Spring fair");
        // The opened address is the item detail page built from itemWikipediaId 101.
        assertTrue(pageUrl(screen).contains("/businessItemDetail?businessItemId=101"));

        // The 知识 tab makes the list reload. The wait ends once a request carries ItemWikipediaType
        // guiderKnowledge.
        Screen.tap(screen, "知识");
        Screen.until(() -> shop.params("ShopSupport.GetGuiderArticleList").contains("\"ItemWikipediaType\":\"guiderKnowledge\""));
    }

    @Test
    public void newsSearchSendsTheTypedWordAndSaysWhenNothingIsFound() throws Exception {
        shop.result("ShopSupport.GetGuiderArticleList", "{\"total\":0,\"articleList\":[]}");
        Activity screen = Screen.open(GuiderNewsSearchActivity.class, new Intent());
        EditText search = (EditText) screen.findViewById(R.id.search_et);
        // The spaces around the word are typed on purpose: the request must carry the trimmed
        // Keyword "shirts".
        search.setText("  shirts ");
        // The search starts from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty reply (total 0, no articles) is what brings up the no-result message.
        Screen.until(() -> Screen.texts(screen).contains("没有搜索到资讯，换个其它的词试试吧~"));
        assertTrue(shop.sent("ShopSupport.GetGuiderArticleList").contains("\"Keyword\":\"shirts\""));
    }

    @Test
    public void knowledgeArticlesListAndOpen() throws Exception {
        shop.result("ShopSupport.GetGuiderKnowledge", ARTICLES);
        Activity screen = Screen.open(ArticleListActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("Spring fair"));
        Screen.tapRow(screen, "Spring fair");
        assertTrue(pageUrl(screen).contains("businessItemId=101"));
    }

    @Test
    public void faqListsQuestionsAndOpensOne() throws Exception {
        // total and shopFaqId arrive as strings. The opened page ends with question?id=31, built
        // from shopFaqId.
        shop.result("ShopSupport.GetGuiderQuestionList", "{\"total\":\"1\",\"rows\":[{\"title\":\"How do I reset my password?\",\"shopFaqId\":\"31\"}]}");
        Activity screen = Screen.open(AboutQuestionsActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).contains("How do I reset my password?"));
        Screen.tap(screen, "How do I reset my password?");
        assertTrue(pageUrl(screen).endsWith("/question?id=31"));
    }

    @Test
    public void myLevelShowsTheLevelItsRightsAndTheWayUp() throws Exception {
        // One upgrade step whose nextUpgradeList detail ("Sell 10000 this month") is checked only
        // after its row is tapped. Of nTargetValueLabel 6000/10000, only the /10000 part is looked
        // for.
        shop.result("ShopSupport.GetGuiderPrivilegeHome", "{\"levelName\":\"Silver\",\"upgradeTips\":\"Two steps to Gold\","
                + "\"nextLevelName\":\"Gold\",\"upgradePrivSett\":\"0\",\"compareTips\":\"Gold earns more\","
                + "\"privilegeList\":[{\"name\":\"Double points\",\"summary\":\"On every sale\",\"picUrl\":\"\"}],"
                + "\"nextPrivilegeList\":[{\"name\":\"Commission\",\"improveValue\":\"+2%\",\"picUrl\":\"\"}],"
                + "\"upgradeList\":[{\"upgradeType\":\"1\",\"upgradeTypeLabel\":\"Monthly sales\",\"percent\":\"60\","
                + "\"percentLabel\":\"60%\",\"picUrl\":\"\",\"nextUpgradeList\":[{\"title\":\"Monthly sales\","
                + "\"summary\":\"Sell 10000 this month\",\"percent\":\"60\",\"nCompletionValue\":\"6000\",\"nTargetValueLabel\":\"6000/10000\"}]}]}");
        Activity screen = Screen.open(MyLevelActivity.class, new Intent());
        Screen.until(() -> Screen.texts(screen).containsAll(Arrays.asList("Silver", "Double points", "On every sale",
                "Two steps to Gold", "Gold earns more", "Commission", "Monthly sales", "/10000")));
        Screen.tap(screen, "Monthly sales");
        assertTrue(Screen.texts(screen).contains("Sell 10000 this month"));

        Screen.tap(screen, "等级说明");
        // tmallShopId=42 and guiderId=7 are not in this reply, so they come from the guider signed
        // in by logIn.
        assertTrue(pageUrl(screen).contains("/guideLevelDescription?tmallShopId=42&guiderId=7"));
    }

    @Test
    public void myLevelRefusedShowsTheServersMessage() throws Exception {
        // The call is refused with code 101 and a message; the screen must toast that exact
        // message.
        shop.refuse("ShopSupport.GetGuiderPrivilegeHome", "101", "Level data is closed");
        Screen.open(MyLevelActivity.class, new Intent());
        Screen.until(() -> "Level data is closed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The wait ends once the refused request is the only call recorded.
        Screen.until(() -> shop.calls().size() == 1);
    }
}
