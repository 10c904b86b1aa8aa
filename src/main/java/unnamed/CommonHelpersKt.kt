/*
 * Small stateless top-level helpers, compiled into one JVM class named CommonHelpersKt. They cover
 * string building around StringBuilder, integer and float arithmetic one-liners, layout inflation,
 * a Glide request tweak, byte-size text for a TextView, icon visibility and a SharedPreferences
 * write. Each function that takes a StringBuilder appends to it in place, and the caller keeps
 * using that builder.
 */
@file:JvmName("CommonHelpersKt")

package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Only the exception's class name follows the message; its message and stack trace are not logged.
 */
fun logError(message: String, exception: Exception, tag: String?) {
    Log.e(tag, message + exception.javaClass.name)
}

/**
 * Appends in order with no separators; StringBuilder writes a null string as the text null.
 */
fun appendFour(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun concatThree(a: String?, b: String?, c: String?): String {
    val builder = StringBuilder()
    builder.append(a)
    builder.append(b)
    builder.append(c)
    return builder.toString()
}

/**
 * For y0 = 5, yLo = 2, ySlope = 3 and xLo = 1 this gives (5 - 2) * 3 + 1 = 10.
 */
fun lerp(y0: Float, yLo: Float, ySlope: Float, xLo: Float): Float {
    return (y0 - yLo) * ySlope + xLo
}

/**
 * Int overflow in the sum or the product wraps around without an error.
 */
fun constructHash(salt: Float, base: Int, multiplier: Int): Int {
    return (salt.hashCode() + base) * multiplier
}

/**
 * Integer division happens after the product: a = 7, b = 3, c = 4, d = 1 gives 21 / 4 = 5, plus 1
 * = 6. c = 0 throws ArithmeticException.
 */
fun calculate(a: Int, b: Int, c: Int, d: Int): Int {
    return a * b / c + d
}

/**
 * receiver supplies only the context. With attachToRoot true and attachRoot non-null, inflate
 * returns attachRoot rather than the new layout's root.
 */
fun inflateLayout(receiver: ViewGroup, resourceId: Int, attachRoot: ViewGroup?, attachToRoot: Boolean): View {
    return LayoutInflater.from(receiver.context).inflate(resourceId, attachRoot, attachToRoot)
}

/**
 * Center-crops the loaded image and shows the drawable value until it arrives.
 */
fun loadWithPlaceholder(builder: RequestBuilder<*>, value: Int): RequestBuilder<*> {
    val requestOptions = RequestOptions()
        .centerCrop()
    return builder.apply(requestOptions).placeholder(value)
}

fun getFromEnd(list: ArrayList<*>, i: Int): Any? {
    // Counts back from the end: i = 1 gives the last element, while i = 0 or i above the size
    // throws IndexOutOfBoundsException.
    return list[list.size - i]
}

fun dropEnds(endOffset: Int, startOffset: Int, text: String): String {
    // The end offset comes first: for "abcdef", endOffset 1 and startOffset 2 give substring(2, 5)
    // = "cde". Offsets summing past the length throw.
    return text.substring(startOffset, text.length - endOffset)
}

/**
 * Gives prefix, a, separator, b: prefix "(", a = 3, separator "," and b = 4 give "(3,4".
 */
fun joinWithInts(a: Int, b: Int, prefix: String, separator: String?): String {
    val builder = StringBuilder(prefix)
    builder.append(a)
    builder.append(separator)
    builder.append(b)
    return builder.toString()
}

/**
 * element is added through its toString, or as the text null when it is null.
 */
fun concatObject(element: Any?, prefix: String): String {
    val builder = StringBuilder(prefix)
    builder.append(element)
    return builder.toString()
}

fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
    val builder = StringBuilder(prefix)
    builder.append(fragment)
    builder.append(suffix)
    return builder.toString()
}

fun concatStrings(prefix: String, str1: String?, c: String?): String {
    val builder = StringBuilder(prefix)
    builder.append(str1)
    builder.append(c)
    return builder.toString()
}

fun concatFour(prefix: String, first: String?, second: String?, third: String?): String {
    val builder = StringBuilder(prefix)
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * The returned String is a snapshot, so later appends to builder do not change it.
 */
fun concatWithIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendThreeAndBuild(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun newBuilderWith(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

// Finishes the first builder into the second and starts a new one with the given text
fun flushIntoAndStartNew(builder: StringBuilder, value: Int, target: StringBuilder, text: String?, next: String): StringBuilder {
    builder.append(value)
    // target gets everything builder holds, including text appended before value; builder itself
    // is not returned.
    target.append(builder.toString())
    target.append(text)
    // Callers must switch to this new builder for further appends.
    return StringBuilder(next)
}

fun setFormattedSize(length: Long, view: TextView, icon: ImageView, visibility: Int) {
    // Thresholds are powers of 1024: 1536 bytes is not under 1024 but is under 1048576, so it
    // shows 1.50 KB. DecimalFormat uses the default locale's decimal separator.
    if (length < 1024) view.text =
        length.toString() + " B" //Less than 1 Kb
    else if (length < 1048576) view.text =
        DecimalFormat("0.00").format(length / 1024.0) + " KB" //Less than 1 Mb
    else if (length < 1073741824) view.text =
        DecimalFormat("0.00").format(length / (1024.0 * 1024)) + " MB" //Less than 1 Gb
    else view.text =
        DecimalFormat("0.00").format(length / (1024.0 * 1024 * 1024)) + " GB"
    // Set whichever size branch was taken.
    icon.visibility = visibility
}

fun updateIconViews(primaryView: ImageView, primaryVisibility: Int, secondaryView: ImageView, secondaryVisibility: Int, resource: Int) {
    // Only secondaryView receives the image resource; primaryView changes visibility alone.
    primaryView.visibility = primaryVisibility

    // Update visibility and image of the second view
    secondaryView.visibility = secondaryVisibility
    secondaryView.setImageResource(resource)
}

fun writeBoolean(preferences: SharedPreferences, key: String?, value: Boolean) {
    // commit writes synchronously on the calling thread, and its boolean result is ignored.
    preferences.edit().putBoolean(key, value).commit()
}

// Other names the app's callers use for the functions above. The compose, OneSignal and kotlin
// internals helpers that stood in this file were SDK internals and are left out of the build.

fun setVisibilitiesAndIcon(primaryView: ImageView, primaryVisibility: Int, secondaryView: ImageView, secondaryVisibility: Int, resource: Int) =
    updateIconViews(primaryView, primaryVisibility, secondaryView, secondaryVisibility, resource)
