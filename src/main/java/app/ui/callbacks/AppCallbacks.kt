/*
 * Serves as one callback object for many unrelated interfaces: a click on a book list, a
 * preference click, a task completion, a remote config flag and an in-app message display. Each
 * override casts the shared target to the one type it expects, so an instance only works for the
 * callbacks that match its target. A call with any other target throws ClassCastException. The id
 * argument is taken by the constructor but never kept. The dialogs and intents built here take
 * their layouts, strings and extras keys from the app's resources and constants.
 */
package app.ui.callbacks

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertController
import androidx.preference.Preference

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.perf.config.RemoteConfigManager

import java.util.Objects
import java.util.concurrent.ExecutorService

import l9.x0_2

import listeners.DialogClickListener
import listeners.DisplayCallbacksListener
import listeners.LearnMoreClickListener

import okhttp3.EventListener

import rocks.tommylee.apps.dailystoicism.ui.MainActivity
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookEntity
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity

import settings.TimePickerListener

class AppCallbacks(
 id: Int,
 val target: Any?
) :
        o.a_2,
        b6.a_2.a_3<Any?>,
        f8.a_2<Any?, Any?>,
        we.c_2,
        f8.e<Any?>,
        EventListener.b_2,
        FirebaseInAppMessagingDisplay,
        m5.a_2,
        Preference.e {
    /**
     * Both casts must hold: target must be a RemoteConfigManager and value a Boolean, or a
     * ClassCastException is thrown before the static call runs.
     */
    override fun e(value: Any?) {
        RemoteConfigManager.a(target as RemoteConfigManager, value as Boolean)
    }

    /**
     * Copies the task's outcome into the completion source. If q() is true, the result from m()
     * goes to d. Otherwise the exception from l() goes to c. The return value is always null.
     */
    override fun A(task: f8.g<Any?>): Any? {
        val completionSource = target as f8.h_2<Any?>
        val executor: ExecutorService = ma.l0_2.a
        if (task.q()) {
            completionSource.d(task.m())
        } else {
            val exception = task.l()
            // A failed task that reports no exception throws NullPointerException here, so c is
            // never handed null.
            Objects.requireNonNull(exception)
            completionSource.c(exception)
        }
        return null
    }

    /**
     * Row 0 opens a dialog with the book's details, and every other row opens the reader. The two
     * checks below are exclusive, so exactly one branch runs for each click.
     */
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as BookFragment
        // The item is read for every position but is used only by the details dialog.
        val item = adapter.d[position] as BookEntity
        if (position == 0) {
            val view1 = fragment.j().inflate(
                rocks.tommylee.apps.dailystoicism.R.layout.dialog_book_information, null
            )
            view1.findViewById<TextView>(rocks.tommylee.apps.dailystoicism.R.id.book_title_label_tv)?.text =
                item.title
            view1.findViewById<TextView>(rocks.tommylee.apps.dailystoicism.R.id.author_name_tv)?.text =
                item.info?.author
            view1.findViewById<TextView>(rocks.tommylee.apps.dailystoicism.R.id.translator_name_tv)?.text =
                item.info?.translator
            view1.findViewById<TextView>(rocks.tommylee.apps.dailystoicism.R.id.source_name_tv)?.text =
                item.info?.source
            // The inflated view becomes the dialog content, and the OK label and listener are set
            // on the same params before show.
            val builder = t8.b_2(fragment.Z())
            val params: AlertController.b_2 = builder.a
            params.r = view1
            val okListener = DialogClickListener(1)
            params.g = params.a.getText(rocks.tommylee.apps.dailystoicism.R.string.confirmation_ok)
            builder.a.h = okListener
            builder.a().show()
        }
        // Row 0 is the book header, so chapter rows are shifted by one: position 3 opens chapter
        // index 2.
        if (position != 0) {
            val intent = Intent(fragment.i(), ReadViewerActivity::class.java)
            intent.putExtra("BUNDLE_BOOK_ID", fragment.bookId)
            intent.putExtra("BUNDLE_VIEWER_TYPE", 1)
            intent.putExtra("BUNDLE_CHAPTER_POSITION", position - 1)
            // If i() returns null, no activity is started.
            fragment.i()?.startActivity(intent)
        }
    }

    /**
     * Casting input checks only that it is a Boolean; the target is returned unchanged whatever
     * the value.
     */
    override fun apply(input: Any?): Any? {
        val result = target as lc.b_2
        input as Boolean
        return result
    }

    override fun execute(): Any? {
        return (target as a6.c_2).i()
    }

    /**
     * The picker's time model is filled from a fresh default model, then the stored notification
     * time replaces those values.
     */
    override fun f(preference: Preference) {
        val settingsFragment = target as SettingsActivity.SettingsFragment
        val defaultTime = com.google.android.material.timepicker.g()
        val hour = defaultTime.y
        val minute = defaultTime.z
        val time = com.google.android.material.timepicker.g(1)
        time.z = minute % 60
        time.B = if (hour >= 12) 1 else 0
        time.y = hour
        // Preselect the stored notification time
        val notificationHour = settingsFragment.preferences.storage.sharedPreferences.getInt("NOTIFICATION_HOUR", 8)
        // B is 1 for hours 12 and above, else 0: a stored hour of 20 gives B=1 and y=20. With no
        // stored keys, the time defaults to 8:00 and B=0.
        time.B = if (notificationHour >= 12) 1 else 0
        time.y = notificationHour
        // Modulo keeps the minute in 0..59, so a stored 75 becomes 15.
        time.z = settingsFragment.preferences.storage.sharedPreferences.getInt("NOTIFICATION_MINUTE", 0) % 60
        val picker = com.google.android.material.timepicker.d_2()
        val arguments = Bundle()
        arguments.putParcelable("TIME_PICKER_TIME_MODEL", time)
        arguments.putInt("TIME_PICKER_INPUT_MODE", 0)
        arguments.putInt("TIME_PICKER_TITLE_RES", 0)
        arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
        arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
        arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
        // Arguments are set before m0 shows the picker under the tag "timepicker_dialog". The
        // listener is added after showing, with the fragment and the picker it needs.
        picker.d0(arguments)
        picker.m0(settingsFragment.h(), "timepicker_dialog")
        val positiveListener = TimePickerListener(1, settingsFragment, picker)
        picker.J0.add(positiveListener)
    }

    /**
     * Card messages are shown in a custom dialog. Every other message type is reported as an
     * unspecified render error.
     */
    override fun displayMessage(message: lb.i, callback: eb.o_2) {
        val activity = target as MainActivity
        if (message.a === MessageType.CARD) {
            // The safe cast leaves cardMessage null for other subtypes, and every read below
            // tolerates that, so text views would get null.
            val cardMessage = message as? lb.f_2
            val rendererCallback = callback as hb.t_2
            rendererCallback.a()
            val view = activity.layoutInflater.inflate(
                rocks.tommylee.apps.dailystoicism.R.layout.dialog_in_app_messaging, null
            )
            view.findViewById<TextView>(rocks.tommylee.apps.dailystoicism.R.id.title_name_text_view)?.text =
                cardMessage?.d?.a
            view.findViewById<TextView>(rocks.tommylee.apps.dailystoicism.R.id.image_title_text_view)?.text =
                cardMessage?.e?.a
            // The header image is loaded only when both the image data and the header view exist.
            cardMessage?.i?.a?.let { imageData ->
                view.findViewById<ImageView>(rocks.tommylee.apps.dailystoicism.R.id.header_image_view)
                        ?.let { imageHeader ->
                    val requestManager = com.bumptech.glide.b_2.e(imageHeader.context)
                    val viewTarget = com.bumptech.glide.k_2<Drawable>(
                        requestManager.v, requestManager, Drawable::class.java, requestManager.w
                    )
                            .C(imageData)
                            .E(x4.d_2().apply {
                                v = g5.a_2(350)
                            })
                            .t(null)
                            .z(imageHeader)
                    // d() runs only when x is first assigned, so a target that already has x is
                    // not set up twice.
                    if (viewTarget.x == null) {
                        viewTarget.x = f5.h_2(viewTarget)
                        viewTarget.d()
                    }
                }
            }
            val builder = t8.b_2(activity)
            builder.a.r = view
            // OK, Learn more and the m listener all receive the same rendererCallback, so every
            // dialog path reports through it.
            builder.e("Ok", DialogClickListener(0))
            val learnMoreListener = LearnMoreClickListener(cardMessage, activity, rendererCallback)
            val params: AlertController.b_2 = builder.a
            params.k = "Learn more"
            params.l = learnMoreListener
            params.m = DisplayCallbacksListener(rendererCallback)
            builder.a().show()
        } else {
            // Non-card messages are reported as a render error
            val reason = eb.o_2.b_2.UNSPECIFIED_RENDER_ERROR
            val rendererCallback = callback as hb.t_2
            // If g.a() is true, a completable carrying the reason is chained after c(), followed
            // by the action from cb.e(3). Otherwise only a message is passed to b.
            if (rendererCallback.g.a()) {
                x0_2.T()
                val action = z5.k_2(rendererCallback, reason)
                val actionCompletable = bf.c_2(action)
                val chained: se.a_2 = rendererCallback.c().c(actionCompletable)
                val impressedAction = cb.e(3)
                hb.t_2.d(chained.c(bf.c_2(impressedAction)).f(), rendererCallback.c.a)
            } else {
                rendererCallback.b("render error to metrics logger")
                f8.h_2<Void>()
            }
        }
    }
}
