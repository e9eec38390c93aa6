package app.cache.dao;

import java.util.List;

import kotlin.coroutines.Continuation;

import rocks.tommylee.apps.maruneko.database.Cache;

/**
 * Suspend-style access to cache_table. Each method takes a continuation and returns an Object,
 * following Kotlin's coroutine calling convention.
 */
public interface CacheDao
{
    Object deleteById( int id, wf.c_2 continuation );


    Object deleteByKey( String key, Continuation<? super sf.h_2> continuation );


    Object getAllSorted( boolean isDesc, Continuation<? super List<Cache>> continuation );


    Object getByKeySorted( String key, boolean isDesc, Continuation<? super List<Cache>> continuation );


    Object getDistinctKeys( Continuation<? super List<String>> continuation );


    Object insert( Cache data, InsertCacheContinuation continuation );


    Object searchByValue( String key, Continuation<? super List<Cache>> continuation );
}
