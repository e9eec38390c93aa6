/*
 * Builds a bottom sheet whose content is a TimePicker above an OK button, both created in code.
 * The picker starts at the hour and minute given. OK reads them back through getHour and
 * getMinute, saves them to the default shared preferences, calls onTimeSet and closes the sheet.
 * Closing the sheet any other way saves and reports nothing.
 */
package rocks.tommylee.apps.dailystoicism.ui.setting

import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import rocks.tommylee.apps.dailystoicism.R

/**
 * The daily notification's time picker, in a bottom sheet. OK stores the picked time
 * (NOTIFICATION_HOUR, NOTIFICATION_MINUTE) and hands it to [onTimeSet] as milliseconds after
 * midnight.
 */
class BottomSheetTimePickerDialog(
    context: Context,
    hour: Int,
    minute: Int,
    private val onTimeSet: (Long) -> Unit,
) {
    private val dialog = BottomSheetDialog(context)
    private val timePicker = TimePicker(context).apply {
        this.hour = hour
        this.minute = minute
    }

    init {
        val okButton = Button(context).apply {
            id = R.id.time_picker_ok
            setText(R.string.confirmation_ok)
            setOnClickListener {
                // The preferences are written before onTimeSet runs, so the callback can already
                // read the new time.
                PreferenceManager.getDefaultSharedPreferences(context).edit {
                    putInt("NOTIFICATION_HOUR", getHour())
                    putInt("NOTIFICATION_MINUTE", getMinute())
                }
                // Converts to milliseconds after midnight: 7:30 gives (7 * 60 + 30) * 60000 =
                // 27,000,000.
                onTimeSet((getHour() * 60L + getMinute()) * 60_000L)
                dialog.dismiss()
            }
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(timePicker)
            addView(okButton)
        })
    }

    fun getHour(): Int = timePicker.hour

    fun getMinute(): Int = timePicker.minute

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) = dialog.setOnDismissListener(listener)

    /**
     * Nothing is shown until this is called; init has already set up the content.
     */
    fun showDialog() = dialog.show()
}
