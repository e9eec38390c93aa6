// Stand-in for Firebase In-App Messaging (firebase-inappmessaging), not the real library. There is
// no campaign server here, so no event ever matches a campaign and nothing is ever displayed.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {

    /** No campaign exists, so the event triggers nothing. */
    fun triggerEvent(eventName: String) {}

    /** No campaign ever reaches the display component, so it is not kept. */
    fun setMessageDisplayComponent(messageDisplay: FirebaseInAppMessagingDisplay?) {}

    companion object {
        private val sharedInstance by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = sharedInstance
    }
}
