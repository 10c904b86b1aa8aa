/*
 * Short wrappers around Android dialog, view, menu, preference, date and logging calls, plus
 * StringBuilder joins, each doing a common step in one call. Many of them append into a
 * StringBuilder supplied by the caller and return its whole contents, so that builder keeps
 * growing across calls. In Kotlin's string building a null String? is written as "null".
 * @file:JvmName makes Java see these top-level functions as static methods of a class named
 * UiHelpers, and the file-level Suppress turns off the invisible-member and invisible-reference
 * checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UiHelpers")

package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The log line is the builder's entire contents after the append, not just text, so text from
 * earlier appends is logged again.
 */
fun appendLog(builder: StringBuilder, text: String?, tag: String) {
    builder.append(text)
    Log.d(tag, builder.toString())
}

fun inflateMenuItem(menu: PopupMenu, inflater: MenuInflater, menuRes: Int, itemId: Int): MenuItem? {
    inflater.inflate(menuRes, menu.menu)
    return menu.menu.findItem(itemId)
}

fun findViewWithBackground(color: Int, window: Window, dialog: Dialog, viewId: Int): View? {
    window.setBackgroundDrawable(ColorDrawable(color))
    return dialog.findViewById(viewId)
}

/**
 * The dialog is shown before the lookup, so the view is searched in the dialog as it stands once
 * shown.
 */
fun showDialogAndFind(dialog: BottomSheetDialog, cancelOnTouchOutside: Boolean, viewId: Int): View? {
    dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    dialog.show()
    return dialog.findViewById(viewId)
}

/**
 * The suffix goes last even though it is the first parameter: concatWithChar('!', "a", "b") gives
 * "ab!".
 */
fun concatWithChar(suffix: Char, first: String, second: String?): String =
    StringBuilder(first).append(second).append(suffix).toString()

fun appendLongAndString(value: Long, text: String?, builder: StringBuilder): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendFileName(file: File, builder: StringBuilder): String {
    builder.append(file.name)
    return builder.toString()
}

fun concat(first: String, second: String?): String = StringBuilder(first).append(second).toString()

/**
 * The cast to Any? selects append(Object), which writes "null" for a null builder.
 */
fun concatBuilder(first: String, builder: StringBuilder?): String = StringBuilder(first).append(builder as Any?).toString()

fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun formatCalendarTime(calendar: Calendar, format: SimpleDateFormat): String = format.format(calendar.timeInMillis)

/**
 * The time is formatted before the add, so the result shows the old time; for 10:00 with
 * HOUR_OF_DAY and 1, it returns the 10:00 text and leaves the calendar at 11:00.
 */
fun formatAndAddToCalendar(calendar: Calendar, format: SimpleDateFormat, field: Int, amount: Int): String {
    val result = format.format(calendar.timeInMillis)
    calendar.add(field, amount)
    return result
}

fun toLowerCaseLocale(
    locale: Locale,
    localeExpression: String?,
    text: String,
    targetLocale: Locale,
    resultExpression: String?
): String = text.lowercase(targetLocale)

fun buildString(first: String, second: String?, third: String?): StringBuilder =
    StringBuilder(first).append(second).append(third)

/**
 * Both builders are changed: with source "a", text "b", target "x", suffix "y" and next "z",
 * source becomes "ab", target becomes "xaby", and a new builder holding "z" is returned.
 */
fun appendChain(source: StringBuilder, text: String?, target: StringBuilder, suffix: String?, next: String): StringBuilder {
    source.append(text)
    target.append(source.toString())
    target.append(suffix)
    return StringBuilder(next)
}

fun appendBooleanChain(source: StringBuilder, value: Boolean, target: StringBuilder, suffix: String?, next: String): StringBuilder {
    source.append(value)
    target.append(source.toString())
    target.append(suffix)
    return StringBuilder(next)
}

/**
 * When root is non-null, inflate(layoutRes, root) attaches the layout to root and returns root, so
 * root becomes the dialog's content.
 */
fun setDialogContentView(activity: Activity, layoutRes: Int, root: ViewGroup?, dialog: BottomSheetDialog, cancelable: Boolean) {
    dialog.setContentView(LayoutInflater.from(activity).inflate(layoutRes, root))
    dialog.setCancelable(cancelable)
}

fun setTextFromResource(activity: Activity, resId: Int, view: TextView) {
    view.setText(activity.resources.getString(resId))
}

/**
 * apply() updates the in-memory preferences at once and writes them to disk in the background.
 */
fun savePreference(context: Context, prefsName: String?, key: String?, value: String?, mode: Int) {
    val editor: SharedPreferences.Editor = context.getSharedPreferences(prefsName, mode).edit()
    editor.putString(key, value)
    editor.apply()
}

/**
 * A null part is written as the text "null" in the joined result.
 */
fun setConcatenatedText(first: String?, second: String?, third: String?, fourth: String?, view: TextView) {
    view.setText(first + second + third + fourth)
}

// Other names the app's callers use for the functions above. The compose, firebase-encoders and
// AvAds helpers that stood in this file were SDK internals and are left out of the build.

/**
 * Logs prefix followed by text (a null text as "null"), the same as DebugLogger.log.
 */
fun logConcatenated(prefix: String, text: String?, tag: String) = DebugLogger.log(prefix, text, tag)
