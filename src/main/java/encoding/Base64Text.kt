package encoding

import android.util.Base64

/** Decodes Base64 text (as BackupWriter writes it) back to the original string. */
fun String.myDecodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)
