/*
 * Builds and runs one UPDATE that sets is_favourite to 1 for every quote whose id is in the given
 * list, inside a database transaction. The SQL is built on each call, with one placeholder per
 * list entry.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

public final class MarkFavouritesCallable implements Callable<kotlin.Unit> {
    public final QuoteDaoImpl dao;
    public final List quoteIds;

    public MarkFavouritesCallable(QuoteDaoImpl quoteDaoImpl, ArrayList list) {
        this.dao = quoteDaoImpl;
        this.quoteIds = list;
    }

    @Override
    public kotlin.Unit call() {
        StringBuilder sb = StringUtil.newStringBuilder().append("UPDATE quote SET is_favourite = 1 WHERE id IN (");
        // Adds one comma-separated ? per id, so three ids give IN (?,?,?).
        StringUtil.appendPlaceholders(sb, quoteIds.size());
        String sql = sb.append(")").toString();
        SupportSQLiteStatement statement = dao.__db.compileStatement(sql);
        // Bind positions start at 1 and follow list order. A null entry is bound as SQL NULL,
        // which matches no id.
        int index = 1;
        for (Integer id : (List<Integer>) quoteIds) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.intValue());
            }
            index++;
        }
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
