package app.dao;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.dailystoicism.database.Storage;

/**
 * Key-value rows of the storage table, read and written through coroutine continuations.
 */
public interface StorageDao {

    Object getByKey(String key, Continuation<? super Storage> continuation);

    Object setValue(String key, String newValue, SetValueContinuation continuation);

    Object update(Storage storage, Continuation<? super sf.h_2> continuation);

    Object insert(Storage storage, Continuation<? super sf.h_2> continuation);
}
