/*
 * Parses a news JSON payload and writes each headline through a repository, off the main thread.
 * launchInsert starts an IO coroutine that skips null or empty-object data and otherwise calls
 * insertNews. insertNews walks each topic's headline array, builds one item per headline tagged
 * with that topic's id, and hands it to the repository's a.
 */
package unnamed

import android.content.Context
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsDataHandler {

    companion object NewsInserter {
        suspend fun insertNews(data: JSONObject, context: Context) {
            // write this data into the database
            AppLogger.e("NewsDebug", "insert: inserting news into DB")
            // A new repository is created on every call.
            val newsRepository = NewsRepositoryKotlin(context)
            try {
                // Any missing key or wrong value type throws JSONException and ends the whole
                // loop; items already passed on stay passed on and the rest are skipped.
                val newsArray = data.getJSONArray("livenews-headline")
                for (i in 0 until newsArray.length()) {
                    val topic = newsArray.getJSONObject(i)
                        .get("topic-id").toString()
                    val headlines = newsArray.getJSONObject(i).getJSONArray("headline")
                    for (a in 0 until headlines.length()) {
                        val j = headlines.getJSONObject(a)

                        val newsItem = NewsItemKotlin(
                            j.getString("headline-id"),
                            j.getString("title"),
                            j.getString("description"),
                            "",
                            j.getString("provider-headline-url"),
                            j.getString("image-url"),
                            j.getString("published-timestamp"),
                            j.getString("country-id"),
                            j.getString("create-timestamp"),
                            j.getString("locale"),
                            SourceItem(
                                j.getString("source-name"),
                                j.getString("source-headline-url")
                            ),
                            topic
                        )

                        // If a is null, the item is dropped without notice.
                        newsRepository.a?.d(newsItem)
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        fun launchInsert(context: Context, data: JSONObject?) {
            CoroutineScope(Dispatchers.IO).launch {
                // An empty object serializes to exactly "{}", so it is treated like null and only
                // logged.
                if (data != null && data.toString() != "{}") {
                    insertNews(data, context)
                } else {
                    AppLogger.e("ffE", "data: $data")
                }
            }
        }
    }
}
