/*
 * Memoizes the JVM class name of each KClass in one shared static ConcurrentHashMap, so repeated
 * lookups skip Class.getName.
 */
package app.naming;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNameCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getClassName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        ConcurrentHashMap concurrentHashMap = cache;
        String str = (String) concurrentHashMap.get(kClass);
        // On a miss the name is computed and stored. Two threads missing at once both compute and
        // put the same string, and entries are never removed.
        if (str == null) {
            str = JvmClassMappingKt.getJavaClass(kClass).getName();
            concurrentHashMap.put(kClass, str);
        }
        return str;
    }
}
