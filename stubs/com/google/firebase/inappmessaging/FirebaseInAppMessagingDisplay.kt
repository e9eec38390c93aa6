// Stand-in for Firebase In-App Messaging (firebase-inappmessaging), not the real library: the
// component that the app registers to render a message itself.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage

fun interface FirebaseInAppMessagingDisplay {
    fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}
