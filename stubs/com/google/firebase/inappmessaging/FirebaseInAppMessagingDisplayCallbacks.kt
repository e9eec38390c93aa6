// Stand-in for Firebase In-App Messaging (firebase-inappmessaging), not the real library: what a
// display component reports back about the message it was handed.
package com.google.firebase.inappmessaging

import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.model.Action

interface FirebaseInAppMessagingDisplayCallbacks {

    fun impressionDetected(): Task<Void>

    fun messageClicked(action: Action): Task<Void>

    fun messageDismissed(dismissType: InAppMessagingDismissType): Task<Void>

    fun displayErrorEncountered(errorReason: InAppMessagingErrorReason): Task<Void>

    enum class InAppMessagingDismissType { UNKNOWN_DISMISS_TYPE, CLICK }

    enum class InAppMessagingErrorReason { UNSPECIFIED_RENDER_ERROR }
}
