/*
 * Saves news-removal counts from a settings JSON object into private shared preferences. The work
 * runs in a new coroutine on the IO dispatcher, so saveSettings returns before anything is written
 * and gives callers no completion signal.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsRemovalSettings {
    object SettingsSaver {
        fun saveSettings(context: Context, settings: JSONObject) {
            CoroutineScope(Dispatchers.IO).launch {
                // An empty object carries no settings to store
                if (settings.toString() != "{}") {
                    val mPrefs = context.getSharedPreferences(
                        "news_removal_preferences",
                        Context.MODE_PRIVATE
                    )
                    val mEditor = mPrefs.edit()
                    try {
                        // getJSONArray and get throw JSONException when a key is missing, which
                        // ends the loop, though elements already committed stay stored.
                        val mArray = settings.getJSONArray("article-settings")
                        val mLen =
                            mArray.length()
                        for (i in 0 until mLen) {
                            val `val`: Any =
                                mArray.getJSONObject(i).get("total-num-news")
                            val valTwoNumTopicNews: Any =
                                mArray.getJSONObject(i).get("num-topic-news")
                            // Every element writes the same two keys, so for elements with totals
                            // 5 then 8 the stored value ends as 8, while a value equal to Int 0
                            // skips the write and keeps the earlier one.
                            if (`val` != 0) mEditor.putLong(
                                "total-num-news",
                                (`val` as Number).toLong()
                            )
                            if (valTwoNumTopicNews != 0) mEditor.putLong(
                                "num-topic-news",
                                (valTwoNumTopicNews as Number).toLong()
                            )
                            // commit writes synchronously once per element, and the IO dispatcher
                            // keeps that blocking off the caller's thread.
                            mEditor.commit()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
