// Stand-in for Firebase (firebase-common-ktx), not the real library: the entry object that the
// Kotlin accessors such as Firebase.messaging hang on.
package com.google.firebase.ktx

object Firebase
