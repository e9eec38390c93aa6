/*
 * Gives Room the insert SQL for storage rows and binds a Storage entity's four fields to it in
 * column order, with null text fields bound as SQL NULL.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rocks.tommylee.apps.dailystoicism.database.AppDB;
import rocks.tommylee.apps.dailystoicism.database.Storage;

public final class StorageInsertionAdapter extends EntityInsertionAdapter {
    public StorageInsertionAdapter(AppDB appDB) {
        super(appDB);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 never stores id 0. OR
        // REPLACE swaps out any existing row that clashes on a unique constraint, such as a
        // repeated id.
        return "INSERT OR REPLACE INTO `storage` (`id`,`key`,`value`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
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
    }
}
