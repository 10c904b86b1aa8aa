/*
 * Requests news for the topic at the fragment's selectedIndex through a new repository. topics
 * must be loaded and the index in range.
 */
package unnamed

import com.calldorado.ui.news.db.NewsRepositoryKotlin

class SelectedTopicFetcher(val fragment: NewsBottomSheetFragment) : Runnable {

    override fun run() {
        val newsProvider = com.calldorado.ui.news.K8_.a(fragment.attachedContext)!!
        val topicId = fragment.topics!![fragment.selectedIndex].topicId

        val newsRepositoryKotlin = NewsRepositoryKotlin(newsProvider.a)

        newsRepositoryKotlin.h(topicId, NewsResultCallback(fragment, 16))
    }
}
