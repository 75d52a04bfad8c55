/*
 * Opens and versions the local SQLite file minishop.db through SQLiteOpenHelper. onCreate builds
 * every table with IF NOT EXISTS, so running it again leaves existing tables untouched. That lets
 * onUpgrade drop chosen tables and then call onCreate to rebuild only those. columnExists probes a
 * table's columns without reading rows. rawQuery runs a query on a readable handle from the
 * helper.
 */
package app.valrelin.a15246.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MiniShopDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "minishop.db";

    /**
     * When the stored version is lower than this number, SQLiteOpenHelper calls onUpgrade with the
     * stored version as oldVersion. For example, a file at 7 goes through case 7 when opened at 8.
     */
    private static final int DB_VERSION = 8;

    public MiniShopDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        com.sylarix.module.common.LogUtil.debug("..........DBService.......onCreate...........>");
        StringBuffer execSql = new StringBuffer();
        // CustomerInfo has no primary key. Its columns marked not null without a default must be
        // supplied on every insert.
        execSql.append(" Create table IF NOT EXISTS [CustomerInfo] (")
                .append("[userid] int not null default 0,")
                .append("[shopid] varchar(200) not null,")
                .append("[usernick] varchar(200) not null,")
                .append("[topuserid] varchar(200) not null,")
                .append("[name] varchar(200) not null,")
                .append("[mobile] varchar(200) not null,")
                .append("[gender] varchar(10) not null,")
                .append("[refreshtoken] varchar(200) not null,")
                .append("[accesstoken] varchar(200) not null,")
                .append("[businessid] varchar(200) not null,")
                .append("[code] varchar(200) not null,")
                .append("[session] varchar(500) not null,")
                .append("[logourl] varchar(500) not null,")
                .append("[authenticated] varchar(200) not null,")
                .append("[shopFrom] varchar(200) not null,")
                .append("[guiderShopLogo] varchar(200) default '',")
                .append("[guiderShopName] varchar(200) default '',")
                .append("[guiderShopNotice] varchar(200) default '',")
                .append("[guiderShopBack] varchar(500) default '',")
                .append("[guiderId] int default 0,")
                .append("[guiderShopId] int default 0,")
                .append("[guiderCode] varchar(500) default '',")
                .append("[guiderRealName] varchar(500) default '',")
                .append("[guiderNick] varchar(500) default '',")
                .append("[guiderLogo] varchar(500) default '',")
                .append("[businessName] varchar(500) default '',")
                .append("[businessLogo] varchar(500) default '',")
                .append("[businessCode] varchar(500) default '',")
                .append("[bussinessInfo] varchar(500) default '',")
                .append("[targetAppKey] varchar(500) default '',")
                .append("[appLogo] varchar(500) default '',")
                .append("[appName] varchar(500) default '',")
                .append("[appType]  appType default 0,")
                .append("[guiderType] guiderType default 0,")
                .append("[appDownloadUrl] varchar(500) default '',")
                .append("[storeId] int default 0,")
                .append("[storeName] varchar(500) default '',")
                .append("[majorBusines] varchar(500) default '',")
                .append("[dynamicContentLine] int default 0,")
                .append("[tmallShopName] varchar(200)");
        execSql.append(");");
        db.execSQL(execSql.toString());
        
        // BAIKE rows are keyed by the autoincrementing ID; itemWikipediaId is required, and the
        // other columns have defaults or may be null.
        StringBuffer baikeSql = new StringBuffer("CREATE TABLE IF NOT EXISTS BAIKE");
        baikeSql.append("(ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("itemWikipediaId int not null,")
                .append("title TEXT default '',")
                .append("summary TEXT default '', ")
                .append("picurl TEXT default '',")
                .append("sharetime TEXT default '',")
                .append("created TEXT default '',")
                .append("publisher TEXT default '',")
                .append("businessId TEXT default '',")
                .append("recommend  int default 0,")
                .append("itemwikipediatype TEXT default '',")
                .append("shareOrderPic TEXT default '', ")
                .append("publisherId TEXT default '', ")
                .append("publisherUrl TEXT default '',")
                .append("tmallShopLogo TEXT default '',")
                .append("productPrice TEXT default '', ")
                .append("localItemId int default 0,")
                .append("recommendTime TEXT default '',")
                .append("tmallShopId int default 0,")
                .append("createTime TEXT default '',")
                .append("commissionPrice double,")
                .append("canShareByCurrentAgent int default 0,")
                .append("isFavorite int default 0,")
                .append("itemPrice double,")
                .append("picaspectratio double,")
                .append("baikeType int default 0,")
                .append("placeholder Text default '');");
        db.execSQL(baikeSql.toString());

        // Search history table: customerId and searchType are stored as ints, while searchTime
        // holds text.
        StringBuffer historySql = new StringBuffer("CREATE TABLE IF NOT EXISTS t_history(");
        historySql.append("ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("searchTime Text default '',")
                .append("searchType int default 0,")
                .append("customerId int default 0,")
                .append("searchText Text default '',")
                .append("placeholder Text default '');");
        db.execSQL(historySql.toString());



        StringBuffer shoppingPreviewSql = new StringBuffer("CREATE TABLE IF NOT EXISTS shopping_preview(");
        shoppingPreviewSql.append("ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("dynamicTitle Text default '',")
                .append("dynamicContents Text default '');");
        db.execSQL(shoppingPreviewSql.toString());
        
        
        
        StringBuffer homepageJsonSql = new StringBuffer("CREATE TABLE IF NOT EXISTS newHomepage_Json(");
        homepageJsonSql.append("ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("newHomepageAddJson Text default '',")
                .append("newHomepageJson Text default '');");
        db.execSQL(homepageJsonSql.toString());
        
        
        StringBuffer productorJsonSql = new StringBuffer("CREATE TABLE IF NOT EXISTS productorString_json(");
        productorJsonSql.append("ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("productorDataJson Text default '');");
        db.execSQL(productorJsonSql.toString());
        
        
        StringBuffer twoDimensionJsonSql = new StringBuffer("CREATE TABLE IF NOT EXISTS twoDimension_Json(");
        twoDimensionJsonSql.append("ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("CodeJson Text default '');");
        db.execSQL(twoDimensionJsonSql.toString());
        
        
        StringBuffer noTwoDimensionJsonSql = new StringBuffer("CREATE TABLE IF NOT EXISTS noTwoDimension_Json(");
        noTwoDimensionJsonSql.append("ID INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("CodeJson Text default '');");
        db.execSQL(noTwoDimensionJsonSql.toString());

        StringBuffer liveShowNotificationSql = new StringBuffer();
        // Each row pairs a liveId with a calendarId under its own autoincrement key t_id; both ids
        // are required.
        liveShowNotificationSql.append(" Create table IF NOT EXISTS LiveShowNotification (")
                .append("t_id integer PRIMARY KEY AUTOINCREMENT NOT NULL,")
                .append("liveId int not null,")
                .append("calendarId int not null");
        liveShowNotificationSql.append(");");
        db.execSQL(liveShowNotificationSql.toString());
    }

    // Checks whether the given table has a column with the given name.
    private boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean flag = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so
            // the check costs no row reads.
            String sql = "SELECT * FROM " + tableName + " LIMIT 0";
            cursor = db.rawQuery(sql, null);
            if (cursor != null) {
                // getColumnIndex returns -1 for an unknown name. For example, asking CustomerInfo
                // for storeId yields true.
                flag = cursor.getColumnIndex(columnName) != -1 ? true : false;
            }
        } catch (Exception e) {
        }finally {
            // The finally block closes the cursor whether the query succeeded or threw. Any
            // exception, such as a missing table, leaves flag false.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return flag;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only oldVersion decides the path, and each case breaks, so the steps do not chain. From
        // 6, LiveShowNotification is added and CustomerInfo is rebuilt. From 7, only CustomerInfo
        // is rebuilt. newVersion
        // is never read.
        switch (oldVersion) {
            case 6:
                // Creates LiveShowNotification first, then drops CustomerInfo so the following
                // onCreate rebuilds it with the current columns. Other existing tables keep their
                // data.
                StringBuffer liveShowNotificationSql = new StringBuffer();
                liveShowNotificationSql.append(" Create table IF NOT EXISTS LiveShowNotification (")
                        .append("t_id integer PRIMARY KEY AUTOINCREMENT NOT NULL,")
                        .append("liveId int not null,")
                        .append("calendarId int not null");
                liveShowNotificationSql.append(");");
                db.execSQL(liveShowNotificationSql.toString());
                db.execSQL("drop table if exists CustomerInfo");
                onCreate(db);
                break;
            case 7:
                // Only CustomerInfo is dropped, so its data is lost while every other table keeps
                // its rows.
                db.execSQL("drop table if exists CustomerInfo");
                onCreate(db);
                break;
            default:
                // Any other stored version, such as 5, drops four tables and recreates them empty.
                // The JSON cache tables and shopping_preview survive because onCreate skips tables
                // that already exist.
                dropAllTables(db);
                break;
        }
    }

    /**
     * LiveShowNotification, CustomerInfo, BAIKE and t_history are dropped before onCreate, so
     * those four are rebuilt with the current schema and no rows.
     */
    private void dropAllTables(SQLiteDatabase db) {
        String sql = new StringBuffer(" drop table IF EXISTS LiveShowNotification").toString();
        db.execSQL(sql);

        db.execSQL("drop table if exists CustomerInfo");

        db.execSQL("drop table if exists BAIKE");

        db.execSQL("drop table if exists t_history");

        onCreate(db);
    }

    /**
     * Gets a readable database from the helper on each call and returns the cursor open, so the
     * caller must close it. A null args array means the SQL has no bound parameters.
     */
    public Cursor rawQuery(String sql, String[] args) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(sql, args);
    }
}
