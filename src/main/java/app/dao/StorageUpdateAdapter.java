/*
 * Gives Room the update SQL for storage rows and binds a Storage entity to it, overwriting all
 * four columns of the row whose id matches.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Storage;

public final class StorageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public StorageUpdateAdapter(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        // The id is bound twice: as the new value at index 1 and in the WHERE at index 5. For id 7
        // both are 7, so the id never changes. OR ABORT stops the statement on a constraint
        // violation.
        return "UPDATE OR ABORT `storage` SET `id` = ?,`key` = ?,`value` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Storage storage = (Storage) entity;
        statement.bindLong(1, storage.id);
        String key = storage.key;
        if (key == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, key);
        }
        String value = storage.value;
        if (value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
        }
        String timestamp = storage.timestamp;
        if (timestamp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, timestamp);
        }
        // Index 5 is the WHERE id; left unbound it would be NULL and match no row.
        statement.bindLong(5, storage.id);
    }
}
