/*
 * Runnable that sends a stored query and QueryInterceptorProgram to one of two static
 * QueryInterceptorDatabase methods together with the database. Kind 0 picks l, and any other kind
 * picks o. All fields are final, so the task can run later on an executor with the values it was
 * built with.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorQueryTask implements Runnable
{
    public final int kind;

    public final SupportSQLiteQuery query;

    public final QueryInterceptorProgram program;

    public final QueryInterceptorDatabase database;

    public QueryInterceptorQueryTask(QueryInterceptorDatabase database, SupportSQLiteQuery query,
        QueryInterceptorProgram program, int kind)
    {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run()
    {
        // Only kind 0 reaches l; a kind such as 1 or 5 falls through to o with the same database,
        // query and program.
        switch (this.kind)
        {
            case 0:
                SupportSQLiteQuery supportSQLiteQuery = this.query;
                QueryInterceptorProgram program = this.program;
                QueryInterceptorDatabase.l(database, supportSQLiteQuery, program);
                return;
        }
        SupportSQLiteQuery supportSQLiteQuery1 = this.query;
        QueryInterceptorProgram program1 = this.program;
        QueryInterceptorDatabase.o(database, supportSQLiteQuery1, program1);
    }
}
