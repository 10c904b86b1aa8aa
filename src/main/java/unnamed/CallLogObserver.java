/*
 * Watches the call log for a single change. On that change it reads the newest entry, passes it to
 * the owner's ResultCallback and unregisters itself. The newest row's duration, type, number and
 * date become a Result. The callback gets null instead if permission is missing, the log is empty,
 * or the number is "-1" or "-2".
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;
import android.text.TextUtils;

import java.util.Date;

class CallLogObserver extends ContentObserver {

    public final OwnerHandler callback;
    public final CallLogHelper helper;

    public CallLogObserver(CallLogHelper callLogHelper, Handler handler, OwnerHandler ownerHandler) {
        super(handler);
        this.helper = callLogHelper;
        this.callback = ownerHandler;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        AppLogger.debug("JOX", "onChange: selfChange=" + selfChange + ", uri=" + uri.toString());
        ResultCallback resultCallback = callback.owner;

        Context context = helper.context;
        Result result = null;
        if (PermissionHelper.hasPermission(context, Manifest.permission.READ_CALL_LOG)) {
            AppLogger.debug("JOX", "readCallDurationFromLog at: " + helper.timeFormat.format(new Date()));
            Cursor cursor = null;
            try {
                String[] projection = {"duration", "date", "number", "type"};
                // Queries the whole log sorted newest first, but only the first row is used.
                Cursor query = context.getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null, "date DESC");
                cursor = query;
                if (query != null) {
                    int columnIndex = query.getColumnIndex("number");
                    int columnIndex2 = query.getColumnIndex("duration");
                    int columnIndex3 = query.getColumnIndex("type");
                    int columnIndex4 = query.getColumnIndex("date");
                    if (query.moveToFirst()) {
                        String number = query.getString(columnIndex);
                        int duration = query.getInt(columnIndex2);
                        int type = query.getInt(columnIndex3);
                        long date = query.getLong(columnIndex4);
                        if (!TextUtils.equals("-2", number) && !TextUtils.equals("-1", number)) {
                            result = new Result(duration, type, number, date);
                            AppLogger.debug("JOX", "readCallLog: " + result.toString());
                        }
                    }
                }
            } catch (SQLiteDatabaseCorruptException e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The callback runs even when nothing usable was read. Unregistering right after it means
        // the observer reports once for each registerObserver call.
        resultCallback.onResult(result);
        helper.context.getApplicationContext().getContentResolver().unregisterContentObserver(this);
        super.onChange(selfChange, uri);
    }
}
