package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.onesignal.common.services.ServiceBuilder
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics

/**
 * Logs only the exception's class name, without its message or stack trace.
 */
fun logError(message: String, exception: Exception, tag: String?) {
    Log.e(tag, message + exception.javaClass.name)
}

fun appendFour(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun getConcatThree(a: String?, b: String?, c: String?): String {
    val builder = StringBuilder()
    builder.append(a)
    builder.append(b)
    builder.append(c)
    return builder.toString()
}

/**
 * Never returns normally. It passes the built text to PreconditionsKt.b and then always throws
 * NullPointerException.
 */
fun appendAndThrow(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
    builder.append(number)
    builder.append(first)
    builder.append(second)
    builder.append(third)
    PreconditionsKt.b(builder.toString())
    throw NullPointerException()
}

/**
 * Example: (5 - 1) * 2 + 3 = 11.
 */
fun lerp(y0: Float, yLo: Float, ySlope: Float, xLo: Float): Float {
    return (y0 - yLo) * ySlope + xLo
}

/**
 * Int arithmetic wraps on overflow.
 */
fun constructHash(salt: Float, base: Int, multiplier: Int): Int {
    return (salt.hashCode() + base) * multiplier
}

/**
 * Integer division truncates after the multiply: 7 * 3 / 2 + 1 = 11. A value of 0 for c throws
 * ArithmeticException, and a * b can overflow.
 */
fun calculate(a: Int, b: Int, c: Int, d: Int): Int {
    return a * b / c + d
}

fun inflate(receiver: ViewGroup, resourceId: Int, attachRoot: ViewGroup?, attachToRoot: Boolean): View {
    return LayoutInflater.from(receiver.context).inflate(resourceId, attachRoot, attachToRoot)
}

fun initState(colorValue: Long, composer: Composer): MutableState<*> {
    val state: MutableState<*> = SnapshotStateKt.k(Color(colorValue.toULong()), composer)
    composer.J()
    return state
}

fun configureSettings(builder: RequestBuilder<*>, value: Int): BaseRequestOptions<*> {
    val requestOptions = RequestOptions()
        .c()
    return builder.b(requestOptions).m(value)
}

/**
 * i counts back from the end, so i = 1 returns the last element. An i of 0 or above the size
 * throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: ArrayList<*>, i: Int): Any? {
    return list[list.size - i]
}

/**
 * Example: dropEnds(1, 2, "abcdef") returns "cde". It throws if the two offsets together exceed
 * the length.
 */
fun dropEnds(endOffset: Int, startOffset: Int, text: String): String {
    return text.substring(startOffset, text.length - endOffset)
}

/**
 * Example: joinWithInts(3, 4, "v", "x") returns "v3x4". A null separator is appended as "null".
 */
fun joinWithInts(a: Int, b: Int, prefix: String, separator: String?): String {
    val builder = StringBuilder(prefix)
    builder.append(a)
    builder.append(separator)
    builder.append(b)
    return builder.toString()
}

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

/**
 * Null arguments are appended as the text "null", here and in the other append helpers.
 */
fun appendTwoAndBuild(builder: StringBuilder, first: String?, second: String?): String {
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

fun startBuilder(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

fun checkAndNewBuilder(value: String?, name: String?): StringBuilder {
    Intrinsics.d(value, name)
    return StringBuilder()
}

// Finishes the first builder into the second and starts a new one with the given text
fun flushIntoAndStartNew(builder: StringBuilder, value: Int, target: StringBuilder, text: String?, next: String): StringBuilder {
    // value is added to builder before builder's text is copied into target.
    builder.append(value)
    target.append(builder.toString())
    target.append(text)
    return StringBuilder(next)
}

fun composerStep(first: Int, composer: Composer, second: Int, function: Function2<*, *, *>) {
    composer.p(first)
    composer.j(second, function)
}

fun composerImplStep(first: Int, impl: ComposerImpl, second: Int, function: Function2<*, *, *>) {
    impl.p(first)
    impl.j(second, function)
}

fun formatSizeToString(length: Long, view: TextView, icon: ImageView, visibility: Int) {
    // Uses binary units, where 1048576 is 1024² and 1073741824 is 1024³. For example, 1536 shows
    // as "1.50 KB". The decimal separator follows the default locale.
    if (length < 1024) view.text =
        length.toString() + " B" //Less than 1 Kb
    else if (length < 1048576) view.text =
        DecimalFormat("0.00").format(length / 1024.0) + " KB" //Less than 1 Mb
    else if (length < 1073741824) view.text =
        DecimalFormat("0.00").format(length / (1024.0 * 1024)) + " MB" //Less than 1 Gb
    else view.text =
        DecimalFormat("0.00").format(length / (1024.0 * 1024 * 1024)) + " GB"
    icon.visibility = visibility
}

fun updateIconVisibility(primaryView: ImageView, primaryVisibility: Int, secondaryView: ImageView, secondaryVisibility: Int, resource: Int) {
    primaryView.visibility = primaryVisibility

    // Update visibility and image of the second view
    secondaryView.visibility = secondaryVisibility
    secondaryView.setImageResource(resource)
}

fun writeBoolean(preferences: SharedPreferences, key: String?, value: Boolean) {
    // commit writes synchronously on the calling thread, and its boolean result is ignored.
    preferences.edit().putBoolean(key, value).commit()
}

fun mapRepositoriesToInterfaces(
    builder: ServiceBuilder,
    implementation1: Class<*>, interface1: Class<*>,
    implementation2: Class<*>, interface2: Class<*>
) {
    // Each implementation is registered and exposed under its paired interface.
    builder.register(implementation1).provides(interface1)
    builder.register(implementation2).provides(interface2)
}
