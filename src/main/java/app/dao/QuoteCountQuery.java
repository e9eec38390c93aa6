package app.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.ui.callbacks.SqlQuery;
import dbutil.QueryRunner;

public final class QuoteCountQuery implements Callable<Integer> {
    public final QuoteDaoImpl dao;
    public final SqlQuery query;

    public QuoteCountQuery(QuoteDaoImpl quoteDaoImpl, SqlQuery sqlQuery) {
        this.dao = quoteDaoImpl;
        this.query = sqlQuery;
    }

    @Override
    public Integer call() {
        Cursor cursor = QueryRunner.query(dao.__db, query, false);
        try {
            // Returns null only when there is no first row or its value is NULL. COUNT on an empty
            // table gives 0, not null.
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
