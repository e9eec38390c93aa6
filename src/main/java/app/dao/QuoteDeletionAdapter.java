/*
 * Supplies Room with a DELETE keyed on the quote id and binds that id from a Quote entity. Only
 * the id is bound, so the other fields of the Quote do not affect which row is deleted.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Quote;

public final class QuoteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public QuoteDeletionAdapter(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Quote` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((Quote) entity).id);
    }
}
