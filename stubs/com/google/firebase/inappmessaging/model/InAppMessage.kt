// Stand-in for Firebase In-App Messaging (firebase-inappmessaging), not the real library: the
// message model that a display component receives.
package com.google.firebase.inappmessaging.model

enum class MessageType { MODAL, IMAGE_ONLY, BANNER, CARD }

abstract class InAppMessage(val messageType: MessageType)

class CardMessage(
    val title: Text,
    val body: Text?,
    val portraitImageData: ImageData?,
    val primaryAction: Action,
) : InAppMessage(MessageType.CARD)

class Text(val text: String?)

class ImageData(val imageUrl: String)

class Action(val actionUrl: String?)
