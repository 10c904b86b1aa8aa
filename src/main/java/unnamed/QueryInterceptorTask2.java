/*
 * Runnable that passes a database and an SQL string to a static QueryInterceptorDatabase method: j
 * for kind 0 and a for every other kind.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask2 implements Runnable
{
    public final int kind;

    public final String sql;

    public final QueryInterceptorDatabase database;

    public QueryInterceptorTask2(QueryInterceptorDatabase database, String sql, int kind)
    {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                QueryInterceptorDatabase.j(database, sql);
                return;
        }
        QueryInterceptorDatabase.a(database, sql);
    }
}
