package app.sdk.ads.core.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.util.AdUtils;

/** Stand-in for the ad SDK's database: holds what the app's code reads, reaches no SDK. */
public class DbHelper {
    /** Queries the SDK's database in the app's data folder, made with its template table. */
    public static Cursor query(Context context, String table, String[] columns, String selection, String[] args, String orderBy) {
        SQLiteDatabase db = context.openOrCreateDatabase("tt_ad_sdk.db", Context.MODE_PRIVATE, null);
        db.execSQL(AdUtils.createTemplateDiffTableSql());
        return db.query(table, columns, selection, args, null, null, orderBy);
    }
}
