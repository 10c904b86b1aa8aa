/*
 * Runs one of six static QueryInterceptorDatabase methods on the stored database when this
 * Runnable executes. The kind code chosen at construction picks the method: 0 to 4 map to b, k, f,
 * d and g, and every other value, negatives included, goes to i.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorTask(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.kind = kind;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.b(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.k(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.f(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.d(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.g(this.database);
                return;
            default:
                QueryInterceptorDatabase.i(this.database);
                return;
        }
    }
}
