// Stand-in for Firebase Analytics (firebase-analytics), not the real library. Nothing is sent
// anywhere: each event is written to the log and kept in memory, where loggedEvents reads it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private val events = ArrayList<Pair<String, Bundle>>()

    /** The events logged so far in this process, oldest first. */
    val loggedEvents: List<Pair<String, Bundle>>
        get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        val copy = if (params == null) Bundle() else Bundle(params)
        synchronized(events) { events.add(name to copy) }
        Log.d("FirebaseAnalytics", "Event $name $copy")
    }

    object Param {
        const val CONTENT_TYPE = "content_type"
        const val ITEM_ID = "item_id"
        const val SCREEN_NAME = "screen_name"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    companion object {
        private val sharedInstance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = sharedInstance
    }
}
