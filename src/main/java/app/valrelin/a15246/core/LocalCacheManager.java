/*
 * Provides one process-wide cache object for local data. It owns a MiniShopDbHelper and a writable
 * SQLiteDatabase opened when the object is built. Search history, the home page and two-dimension
 * JSON snapshots, and live show notifications are stored through LitePal's DataSupport calls,
 * which do not go through mDb. Save methods delete matching rows before inserting, so a pair of
 * values is kept once. The JSON caches update their first row instead of adding rows.
 * updateStoreId edits the guider held by AppPrefs.
 */
package app.valrelin.a15246.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.valrelin.a15246.model.javabean.cache.HomePageCache;
import app.valrelin.a15246.model.javabean.cache.SearchHistoryBean;
import app.valrelin.a15246.model.javabean.cache.TwoDimensionCodeCache;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowNotifyBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.util.List;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class LocalCacheManager {

    /**
     * volatile makes a fully built instance visible to other threads once the double-checked lock
     * in getInstance has assigned it.
     */
    private static volatile LocalCacheManager instance;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static LocalCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalCacheManager.class) {
                if (instance == null) {
                    instance = new LocalCacheManager(context);
                }
            }
        }
        return instance;
    }

    private LocalCacheManager(Context context) {
        // Using the application context keeps the long-lived singleton from holding a
        // shorter-lived context such as an activity.
        mDbHelper = new MiniShopDbHelper(context.getApplicationContext());
        mDb = mDbHelper.getWritableDatabase();
    }

    private MiniShopDbHelper mDbHelper = null;

    private SQLiteDatabase mDb = null;

    public void close() {
        if (mDb != null) {
            mDb.close();
            mDb = null;
        }
    }

    /**
     * After close() sets mDb to null, or if the handle was closed elsewhere, this opens a fresh
     * writable database, so callers can use it even after close().
     */
    public SQLiteDatabase getDatabase() {
        if (mDb == null || !mDb.isOpen()) {
            mDb = mDbHelper.getWritableDatabase();
        }
        return mDb;
    }

    /**
     * Ids are bound as strings. Ordering by id descending puts the most recently inserted search
     * first.
     */
    public List<SearchHistoryBean> listSearchHistory(int searchType, int customerId) {
        return DataSupport.where("customerId = ? and searchType = ?",
                customerId + "", searchType + "")
                .order("id desc")
                .find(SearchHistoryBean.class);
    }

    public void saveSearchHistory(String searchText, int customerId, int searchType) {
        // Rows with the same customer and text are removed across every search type before the
        // insert. A repeated search then gets a new, higher id and moves to the top of
        // listSearchHistory.
        deleteSearchHistory(customerId, searchText);

        SearchHistoryBean history = new SearchHistoryBean();
        history.setCustomerId(customerId + "");
        history.setSearchTime(System.currentTimeMillis() + "");
        history.setSearchType(searchType + "");
        history.setSearchText(searchText);
        // saveThrows throws on a failed insert instead of returning false.
        history.saveThrows();
    }

    public void deleteSearchHistory(int customerId, String searchText) {
        DataSupport.deleteAll(SearchHistoryBean.class,
                "customerId = ? and searchText = ?",
                customerId + "",
                searchText);

    }

    public void deleteSearchHistoryByType(int customerId, int searchType) {
        // A negative type, such as -1, means every search type, so all of the customer's history
        // is deleted.
        if (searchType < 0) {
            DataSupport.deleteAll(SearchHistoryBean.class,
                    "customerId = ?",
                    customerId + "");
        } else {
            DataSupport.deleteAll(SearchHistoryBean.class,
                    "customerId = ? and searchType = ?",
                    customerId + "",
                    searchType + "");
        }
    }

    /**
     * A null object is ignored. Otherwise the table is kept at one row: the first existing row is
     * updated with the new JSON, or a row is inserted if none exists.
     */
    public void saveHomePageCache (JSONObject jsonObject) {
        if (jsonObject != null) {
            HomePageCache cache = new HomePageCache();
            cache.setNewHomepageJson(jsonObject.toString());
            HomePageCache cacheItem = DataSupport.findFirst(HomePageCache.class);
            if (cacheItem != null) {
                cache.update(cacheItem.getId());
            } else {
                cache.saveThrows();
            }
        }
    }

    public synchronized List<HomePageCache> getHomePageCaches() {
        return DataSupport.order("id desc").find(HomePageCache.class);
    }

    public void saveTwoDimensionCache (JSONObject jsonObject) {
        if (jsonObject != null) {
            TwoDimensionCodeCache cache = new TwoDimensionCodeCache();
            cache.setTwoDimensionJson(jsonObject.toString());
            TwoDimensionCodeCache cacheItem = DataSupport.findFirst(TwoDimensionCodeCache.class);
            if (cacheItem != null) {
                cache.update(cacheItem.getId());
            } else {
                cache.saveThrows();
            }
        }
    }

    public List<TwoDimensionCodeCache> getTwoDimensionCaches() {
        return DataSupport.order("id desc").find(TwoDimensionCodeCache.class);
    }

    /**
     * Either id equal to -1 means there is nothing to record. The earlier delete keeps each liveId
     * and calendarId pair stored only once.
     */
    public void saveLiveShowNotification(int liveId, int calendarId) {
        if (liveId == -1 || calendarId == -1) {
            return;
        }

        deleteLiveShowNotification(liveId, calendarId);

        LiveShowNotifyBean history = new LiveShowNotifyBean();
        history.setLiveId(liveId);
        history.setCalendarId(calendarId);
        history.saveThrows();
    }

    public void deleteLiveShowNotification(int liveId, int calendarId) {
        DataSupport.deleteAll(LiveShowNotifyBean.class,
                "liveId = ? and calendarId = ?",
                "" + liveId,
                "" + calendarId);

    }

    public void deleteLiveShowNotifications(int liveId) {
        if (liveId == -1) {
            return;
        }
        DataSupport.deleteAll(LiveShowNotifyBean.class,
                "liveId = ?",
                "" + liveId);
    }

    /**
     * Returns the last row of the query result, or a new empty bean when nothing matches, so the
     * result is never null.
     */
    public LiveShowNotifyBean getLiveShowNotification(int liveId) {
        List<LiveShowNotifyBean> notifyBeans = DataSupport.where(
                "liveId = ?",
                "" + liveId)
                .find(LiveShowNotifyBean.class);
        if(CollectionUtils.isNotEmpty(notifyBeans) && notifyBeans.size() >= 1){
            return notifyBeans.get(notifyBeans.size()-1);
        }
        return new LiveShowNotifyBean();
    }

    public void updateStoreId(String storeIdStr) {
        // Loading before the edit works on the stored guider. Reloading after the save leaves
        // AppPrefs holding what was just written.
        AppPrefs.loadGuider();
        AppPrefs.getGuider().setStoreId(NumberUtils.parseInt(storeIdStr));
        AppPrefs.saveGuider(AppPrefs.getGuider());
        AppPrefs.loadGuider();
    }

}
