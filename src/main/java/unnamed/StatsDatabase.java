/*
 * Single SQLite helper for "stats.db" that keeps stats events in an events table and a seed row
 * for active-user data in active_users. Events are written with insertEvent, read in batches with
 * getEvents and removed by id with deleteEvents once handled. Active-user timestamps are written
 * only to the Calldorado config, and reads prefer the config value, falling back to the seed row's
 * column when the config holds 0. Database errors are logged and swallowed, so callers get -1, an
 * empty list or 0 instead of an exception.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A database for storing stats events.
 * It also creates a row for storing active user data.
 */
public class StatsDatabase extends SQLiteOpenHelper
{
	/**
	 * Shared by getEvents and getActiveUserTimestamp, which each overwrite it with a readable
	 * database before querying.
	 */
	public SQLiteDatabase database;
	public static StatsDatabase instance;
	/**
	 * Per-event grouped count query, assigned once when the singleton is built in getInstance.
	 */
	public String eventCountQuery;

	public StatsDatabase(Context context, String name,
	                     SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	/**
	 * The method lock and the inner class lock both guard creation, so only one instance is built;
	 * the context from the first call is kept and later contexts are ignored.
	 */
	public static synchronized StatsDatabase getInstance(Context context)
	{
		if (instance == null)
		{
			synchronized (StatsDatabase.class)
			{
				if (instance == null)
				{
					StatsDatabase statsDatabase = new StatsDatabase(context, "stats.db", null, 1);
					statsDatabase.eventCountQuery =
							"select distinct(event), count(event) from events group by event";
					instance = statsDatabase;
				}
			}
		}
		return instance;
	}

	@Override
	public final void onCreate(SQLiteDatabase sqLiteDatabase)
	{
		// Creates both tables; events get autoincrement ids, which deleteEvents later uses to
		// remove rows.
		sqLiteDatabase.execSQL(
				"create table events(_id integer primary key autoincrement, event text not null," +
						" timestamp integer, ad_unit text, cdo_version text);");
		sqLiteDatabase.execSQL("create table active_users(_id integer primary key, " +
				"daily_active integer, monthly_active integer, daily_inactive integer, " +
				"monthly_inactive integer);");

		boolean rowExists = false;
		Cursor c = null;
		try
		{
			// Looks for the seed row so that a second run of this method, as from onUpgrade, does
			// not add a duplicate.
			c = sqLiteDatabase.rawQuery("Select * from active_users where _id = 1", null);
			if (c != null && c.getCount() > 0)
			{
				rowExists = true;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		} finally
		{
			if (c != null)
			{
				c.close();
			}
		}


		if (rowExists)
		{
			AppLogger.debug("KAS", "Column exists already, returning");
			return;
		}

		AppLogger.debug("KAS", "Creating one column with 0 data");
		// Creates one row to the active users table with all 0s
		ContentValues values = new ContentValues();
		// No _id is given, so SQLite assigns the rowid; on the empty table it is 1, which is the
		// row the check above and getActiveUserTimestamp read.
		values.put(ACTIVE_USERS_DAU, 0);
		values.put(ACTIVE_USERS_MAU, 0);
		values.put(ACTIVE_USERS_DIAU, 0);
		values.put(ACTIVE_USERS_MIAU, 0);

		try
		{
			sqLiteDatabase.insert("active_users", null, values);
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1)
	{
		// Reruns table creation and the seed-row check instead of migrating existing data.
		onCreate(sqLiteDatabase);
	}

	/**
	 * Returns the new row id, or -1 when the insert fails, whether SQLite reports the error or an
	 * exception is caught here.
	 */
	public final long insertEvent(StatsEvent event)
	{
		long rowId = -1;
		ContentValues values = new ContentValues();
		values.put(EVENT_COL_EVENT, event.event);
		values.put(EVENT_COL_TIMESTAMP, event.timestamp);
		values.put(EVENT_COL_AD_UNIT, event.adUnit);
		values.put(EVENT_COL_CDO_VERSION, event.cdoVersion);
		try
		{
			rowId = getWritableDatabase().insert("events", null, values);
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}
		return rowId;
	}

	/**
	 * Builds one IN clause from all event ids; events with ids 3 and 7 give "_id IN (3,7)" and
	 * delete both rows in a single call.
	 */
	public final void deleteEvents(com.calldorado.stats.K8_ events)
	{
		try
		{
			StringBuilder where = new StringBuilder("_id IN (");
			List<String> stringList = new ArrayList<>();
			int rowsDeleted;
			Iterator iterator = events.iterator();
			while (iterator.hasNext())
			{
				stringList.add(String.valueOf(((StatsEvent) iterator.next()).id));
			}
			where.append(TextUtils.join(",", stringList));
			where.append(")");

			SQLiteDatabase db = getWritableDatabase();
			rowsDeleted = db.delete("events", where.toString(), null);
			AppLogger.info("KAS", "rowsDeleted = " + rowsDeleted);
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}
	}

	/**
	 * The limit is appended to the query text, so getEvents(50) reads at most 50 rows; each row
	 * becomes a StatsEvent in column order id, event, timestamp, ad_unit, cdo_version.
	 */
	public final com.calldorado.stats.K8_ getEvents(int limit)
	{
		String query = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + limit;

		Cursor cursor = null;
		try
		{
			database = getReadableDatabase();
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}
		try
		{
			cursor = database.rawQuery(query, null);
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}

		// The list is created before the read loop, so a failed read still returns it, empty or
		// holding the rows read so far.
		com.calldorado.stats.K8_ events = new com.calldorado.stats.K8_();
		try
		{
			while (cursor.moveToNext())
			{
				long id = cursor.getLong(0);
				String eventName = cursor.getString(1);
				long timestamp = cursor.getLong(2);
				String adUnit = cursor.getString(3);
				String version = cursor.getString(4);

				events.add(new StatsEvent(id, eventName, adUnit, timestamp, version));
			}
			AppLogger.debug("KAS", events.toString());
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return events;
	}

	/* -------------- Active Users handling -------------- */

	private static final String ACTIVE_USERS_DAU = "daily_active";
	/**
	 * These column names are used both for the seed-row insert in onCreate and for the fallback
	 * lookup in getActiveUserTimestamp.
	 */
	private static final String ACTIVE_USERS_MAU = "monthly_active";
	private final static String ACTIVE_USERS_MIAU = "monthly_inactive";
	private static final String ACTIVE_USERS_DIAU = "daily_inactive";

	/**
	 * Type 0 stores the daily-active time, 1 monthly-active, 2 daily-inactive and 3
	 * monthly-inactive; each is set on the config field and saved under its own key, and any other
	 * type is only logged.
	 */
	public static void setActiveUserTimestamp(Context context, int DAU, long timestamp)
	{
		Configs c = CalldoradoApplication.t(context).c;

		switch (DAU)
		{
			case 0:
				com.calldorado.configs.shn dauConfig = c.b();
				AppLogger.debug("shn", "Saving Dau: " + timestamp);
				dauConfig.u = timestamp;
				dauConfig.e("lastDauTs", timestamp, true, false);
				break;
			case 1:
				com.calldorado.configs.shn mauConfig = c.b();
				mauConfig.w = timestamp;
				mauConfig.e("lastMauTs", timestamp, true, false);
				break;
			case 2:
				com.calldorado.configs.shn diauConfig = c.b();
				diauConfig.v = timestamp;
				diauConfig.e("lastDiauTs", timestamp, true, false);
				break;
			case 3:
				com.calldorado.configs.shn miauConfig = c.b();
				miauConfig.x = timestamp;
				miauConfig.e("lastMiauTs", timestamp, true, false);
				break;
			default:
				AppLogger.warn("KAS", "no type value for active user timestamp");
		}
	}

	/**
	 * Uses the same type numbers as setActiveUserTimestamp; a nonzero config value is returned at
	 * once, and only a 0 leads to the database read below.
	 */
	public final long getActiveUserTimestamp(int DAU, Context context)
	{
		Configs c = CalldoradoApplication.t(context).c;
		String column = null;
		long ts = 0;

		switch (DAU)
		{
			case 0:
				column = ACTIVE_USERS_DAU;
				com.calldorado.configs.shn dauConfig = c.b();
				AppLogger.debug("shn", "returning lastDau: " + dauConfig.u);
				ts = dauConfig.u;
				if (ts != 0)
				{
					return ts;
				}
				break;
			case 1:
				column = ACTIVE_USERS_MAU;
				ts = c.b().w;
				if (ts != 0)
				{
					return ts;
				}
				break;
			case 2:
				column = ACTIVE_USERS_DIAU;
				ts = c.b().v;
				if (ts != 0)
				{
					return ts;
				}
				break;
			case 3:
				column = ACTIVE_USERS_MIAU;
				ts = c.b().x;
				if (ts != 0)
				{
					return ts;
				}
				break;
			default:
				AppLogger.warn("KAS", "no type value for active user timestamp");
		}

		try
		{
			database = getReadableDatabase();
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}
		Cursor cursor = null;
		try
		{
			cursor = database.rawQuery("select " + column + " from active_users where _id = 1",
					null);
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		}

		try
		{
			// If the seed row is missing, reading it throws and is caught, so ts keeps its earlier
			// value of 0; on a fresh install both sources give 0.
			cursor.moveToFirst();
			ts = cursor.getLong(0);
		} catch (Exception e)
		{
			e.printStackTrace();
			AppLogger.error("KAS", e.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}

		return ts;
	}


	/**
	 * Column names
	 */

	public static final String EVENT_COL_EVENT = "event";
	/**
	 * insertEvent writes through these names, while getEvents names the same columns in its query
	 * text.
	 */
	public static final String EVENT_COL_AD_UNIT = "ad_unit";
	public static final String EVENT_COL_TIMESTAMP = "timestamp";
	public static final String EVENT_COL_CDO_VERSION = "cdo_version";
}
