package rocks.tommylee.apps.dailystoicism.ui.quote

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import androidx.core.provider.FontsContractCompat.Columns
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rocks.tommylee.apps.dailystoicism.R
import java.io.File

/**
 * The host's part of downloadable fonts, among the tests only: a font provider under the authority that
 * the app requests, in a package signed with the development certificate that the app names. It holds
 * one family, Lobster, as the font file that the app ships (quicksand_regular.ttf); any other family
 * is answered with no font.
 */
class TestFontProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf(Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.VARIATION_SETTINGS, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE))
        if (selectionArgs!![0].startsWith("name=Lobster&")) cursor.addRow(arrayOf(1, 1, 0, null, 400, 0, Columns.RESULT_CODE_OK))
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(context!!.cacheDir, "lobster.ttf")
        context!!.assets.open("quicksand_regular.ttf").use { font -> file.outputStream().use { font.copyTo(it) } }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** Installs the provider's package and starts the provider. */
        fun install() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val certificate = Base64.decode(app.resources.getStringArray(R.array.com_google_android_gms_fonts_certs_dev)[0], Base64.DEFAULT)
            val provider = ProviderInfo().apply {
                authority = "com.google.android.gms.fonts"
                packageName = "com.google.android.gms"
                name = TestFontProvider::class.java.name
            }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = provider.packageName
                applicationInfo = ApplicationInfo().apply { packageName = provider.packageName }
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(certificate))
                providers = arrayOf(provider)
            })
            Robolectric.buildContentProvider(TestFontProvider::class.java).create(provider)
        }
    }
}
