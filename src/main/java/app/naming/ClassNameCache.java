package app.naming;

import a5.e;

import dg.h_2;

import ig.b_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassNameCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getClassName(b_2<?> kClass) {
        h_2.f("<this>", kClass);
        ConcurrentHashMap concurrentHashMap = cache;
        // A miss computes and stores the name; concurrent misses may each compute it, and the last
        // put wins.
        String str = (String) concurrentHashMap.get(kClass);
        if (str == null) {
            str = e.T(kClass).getName();
            concurrentHashMap.put(kClass, str);
        }
        return str;
    }
}
