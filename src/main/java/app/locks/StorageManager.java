/*
 * Declares eight factory methods with no shown implementation. Five take a single l_2 or cg.a_2
 * argument, two take no arguments, and one builds its result from a CacheSource and a CacheLoader.
 */
package app.locks;

import cg.l_2;

public interface StorageManager {
    kotlin.reflect.jvm.internal.impl.storage.a_2.k_2 createMemoizedFunction(l_2 compute);

    kotlin.reflect.jvm.internal.impl.storage.a_2.c_2 createLock();

    kotlin.reflect.jvm.internal.impl.storage.a_2.b_2 createRecursionTolerantLock();

    kotlin.reflect.jvm.internal.impl.storage.a_2.h_2 createLazyValue(cg.a_2 computable);

    kotlin.reflect.jvm.internal.impl.storage.a_2.f_2 createNullableLazyValue(cg.a_2 computable);

    kotlin.reflect.jvm.internal.impl.storage.b_2 createRecursionTolerantLazyValue(cg.a_2 computable);

    kotlin.reflect.jvm.internal.impl.storage.a_2.j_2 createMemoizedFunctionWithNullableValues(l_2 compute);

    kotlin.reflect.jvm.internal.impl.storage.c_2 createCacheWithNotNullValues(CacheSource source, CacheLoader loader);
}
