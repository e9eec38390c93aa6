package app.dialogs

import android.content.Context
import app.browser.shared.openStorePage
import com.maxkeppeler.sheets.core.ButtonStyle
import com.maxkeppeler.sheets.core.IconButton
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.core.TopStyle
import com.maxkeppeler.sheets.info.InfoSheet
import rocks.tommylee.apps.dailystoicism.R

/**
 * The promotion sheet for the app's other app (body of PromotionDialogBuilder with its open and
 * dismiss actions): title, text, "yes" and the share icon open that app's store page, "nope"
 * closes the sheet.
 */
fun promotionSheet(context: Context): InfoSheet.() -> Unit = {
    style(SheetStyle.BOTTOM_SHEET)
    title(R.string.promotion_app_title)
    content(R.string.promotion_app_content)
    onPositive(R.string.promotion_app_yes) { openStorePage(context, context.getString(R.string.promotion_app_package_name)) }
    onNegative(R.string.promotion_app_nope) { dismiss() }
    positiveButtonStyle(ButtonStyle.NORMAL)
    displayNegativeButton(true)
    displayPositiveButton(true)
    topStyle(TopStyle.ABOVE_COVER)
    withIconButton(IconButton(R.drawable.mn_ic_share_rounded_24dp)) {
        openStorePage(context, context.getString(R.string.promotion_app_package_name))
    }
}
