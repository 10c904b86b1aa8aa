/*
 * Shows a scrollable topic chip strip above a news list and fills them in stages. onAttach keeps
 * the context, reads the last topic id from the activity-scoped view model and starts a coroutine
 * calling loadTopicsRoutine. onCreateView builds the layout with ten blank placeholder chips, the
 * adapter, the header and ads, and starts ChipBuilderThread only if topics already arrived.
 * selectedIndex is the shared cursor that ChipsUpdater, SelectedTopicFetcher and onItemClick use
 * to index topics, so it must stay inside that list.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.appvestor.adssdk.ads.manager.AvAds
import com.appvestor.adssdk.ads.model.ads.AdModel
import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.ui.news.ExtraSpaceLayoutManager
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.IntentUtil
import com.calldorado.util.ViewUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsBottomSheetFragment : Fragment(), com.calldorado.ui.news.K8_.shn, LocalizedStrings.OnItemClickListener,
    NewsRepositoryKotlin.OnGetAllTopicsCompleteTest {

    /**
     * Set in onAttach; most later lookups use it with !!, so they depend on onAttach having run.
     */
    var attachedContext: Context? = null
    var viewModel: com.calldorado.ui.aftercall.fragments.K8_? = null

    var rootView: View? = null

    var constraintLayout: ConstraintLayout? = null
    var newsRecycler: RecyclerView? = null

    var adContainer: FrameLayout? = null
    var bannerContainer: FrameLayout? = null

    var progressBar: ProgressBar? = null

    /**
     * Null until e stores a list; that can happen before or after onCreateView builds the chips.
     */
    var topics: List<TopicEntity>? = null

    var colors: ColorCustomization? = null

    var calldorado: CalldoradoApplication? = null

    var chipGroup: ChipGroup? = null
    var chipScroll: HorizontalScrollView? = null

    /**
     * Index of the chip to check, scroll to and load news for; 0 when selectedTopic matches no
     * topic.
     */
    var selectedIndex = 0
    var rootWidth = 0

    var selectedTopic: String? = null
    var darkMode = false
    var newsAdapter: LocalizedStrings? = null

    var adModel: AdModel? = null
    /**
     * Created in onAttach, cancelled in onPause and resumed in onResume. The local chipThread in
     * onCreateView is a separate ChipBuilderThread.
     */
    var chipThread: DelayedAction? = null



    /**
     * Bound to the main looper, so runnables posted from the chip thread and from repository
     * callbacks can touch views.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.attachedContext = context

        StatsReceiver.o(context, "live_news_expanded_shown", null)
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(com.calldorado.ui.aftercall.fragments.K8_::class)
        // onItemClick writes this id back, so the selection lasts as long as the activity's view
        // model.
        selectedTopic = viewModel!!.d



        val newsProvider = com.calldorado.ui.news.K8_.a(context)
        val newsRepositoryKotlin = NewsRepositoryKotlin(newsProvider.a)

        newsRepositoryKotlin.f(this)


        // The scope is newly created and not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.c).launch {
            loadTopicsRoutine(context)
        }

        chipThread = DelayedAction(ContextTask(context, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.e("BottomSheetFragment", "setupDialog 1: ")

        rootView = View.inflate(context, R.layout.fragment_news_bottom_sheet, null as ViewGroup?)

        calldorado = CalldoradoApplication.t(attachedContext)
        colors = calldorado!!.e()
        darkMode = calldorado!!.c.b().p()


        constraintLayout = rootView!!.findViewById(R.id.newsRootLayout)
        newsRecycler = rootView!!.findViewById(R.id.newsRecyclerView)

        chipGroup = rootView!!.findViewById(R.id.chipCategoryNews)
        chipScroll = rootView!!.findViewById(R.id.chipScrollView)

        adContainer = rootView!!.findViewById(R.id.adFrame)
        bannerContainer = rootView!!.findViewById(R.id.bannerFrame)

        progressBar = rootView!!.findViewById(R.id.loader)


        val layoutInflater = attachedContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val arrayList = ArrayList<View>()

        // Placeholder chips shown until the topics are loaded
        for (i in 0 until 10) {



            val chip = layoutInflater.inflate(R.layout.news_topic_chip, null as ViewGroup?) as Chip

            chip.text = "     "

            // ColorStateList uses the first value when the chip is unchecked and the second when
            // it is checked, matching ChipBuilderThread.
            val iArr = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
            val iArr2 = intArrayOf(colors!!.h(), colors!!.b(attachedContext))
            chip.chipBackgroundColor = ColorStateList(iArr, iArr2)

            chip.setTextColor(colors!!.a())

            // Placeholders share the listener that the real chips get later.
            chip.setOnClickListener(chipClickListener)

            arrayList.add(chip)
        }

        chipGroup!!.removeAllViews()

        for (view in arrayList) {
            chipGroup!!.addView(view)
        }

        val adapterContext = attachedContext

        // Starts unloaded with empty lists and this fragment as the listener, so list clicks reach
        // onItemClick.
        val adapter = LocalizedStrings()
        adapter.isLoaded = false
        adapter.extraItems = ArrayList()
        adapter.context = adapterContext
        adapter.items = ArrayList<TopicEntity?>()
        adapter.listener = this
        adapter.d()
        newsAdapter = adapter

        val extraSpaceLayoutManager = ExtraSpaceLayoutManager(1)
        extraSpaceLayoutManager.E = -1
        extraSpaceLayoutManager.L0()

        newsRecycler!!.layoutManager = extraSpaceLayoutManager
        newsRecycler!!.addItemDecoration(CustomDividerDecoration(attachedContext))
        newsRecycler!!.addItemDecoration(SpacingItemDecoration(CustomizationUtil.a(8, attachedContext)))

        newsRecycler!!.adapter = newsAdapter

        // Picks a customised background in dark mode, otherwise a fixed light grey, for both the
        // layout and the root.
        if (CalldoradoApplication.t(attachedContext).c.b().p()) {
            ViewUtil.b(constraintLayout!!.background, colors!!.o(false))
            ViewUtil.b(rootView!!.background, colors!!.o(false))
        } else {
            ViewUtil.b(constraintLayout!!.background, Color.parseColor("#e8e8e8"))
            ViewUtil.b(rootView!!.background, Color.parseColor("#e8e8e8"))
        }
        newsRecycler!!.setBackgroundColor(colors!!.h())

        val progressDrawable = progressBar!!.getIndeterminateDrawable()
        // SRC_IN keeps the spinner's shape and paints it with the colour used for checked chips.
        progressDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            colors!!.b(requireContext()), BlendModeCompat.SRC_IN)
        )

        val view = rootView!!.findViewById<View>(R.id.newsHeader)
        val imageView2 = view.findViewById<ImageView>(R.id.headerActionIcon)
        val textView3 = view.findViewById<TextView>(R.id.headerTitle)
        val imageView = view.findViewById<ImageView>(R.id.headerSecondaryIcon)
        val isDarkMode = calldorado!!.c.b().p()
        val textColor = colors!!.g()
        val d = if (isDarkMode) colors!!.k() else colors!!.i(attachedContext)


        val height = com.calldorado.ui.aftercall.fragments.K8_.j
        // Width -1 is MATCH_PARENT; a stored height of 0 gives -2 (WRAP_CONTENT), while 120 gives
        // a 120-pixel header.
        val layoutParams = ConstraintLayout.LayoutParams(
            -1,
            if (height == 0) -2 else height
        )
        view.layoutParams = layoutParams
        view.setBackgroundColor(d)

        textView3.setTextColor(textColor)
        imageView2.setColorFilter(textColor)

        imageView.setVisibility(View.GONE)

        textView3.setText(
            StringsProvider.getInstance(attachedContext).newsHeaderTitle
        )

        imageView2.setOnClickListener(SwitchingCallbackAdapter(this, 1))

        AppLogger.e("BottomSheetFragment", "setupUi: ")

        var index = 0

        // Topics may not be loaded yet; then no real chips are built here and the placeholders
        // stay. If selectedTopic matches no topic, the index stays 0 and the first chip is checked.
        for (i in 0 until (topics?.size ?: 0)) {
            if (topics!![i].topicId == selectedTopic) {
                index = i
                break
            }
        }

        // Must be set before the chip thread starts, because ChipsUpdater checks and loads the
        // chip at this index.
        selectedIndex = index

        AppLogger.e("BottomSheetFragment", "setupChips: " + (topics?.size ?: 0))
        val inflater = attachedContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val chipThread = ChipBuilderThread(this, inflater)
        if (topics != null)
            chipThread.start()

        // Ads off hides the container. Otherwise a native ad is requested unless AdLoadRules says
        // to skip, and adList is observed either way.
        if (calldorado!!.c.a().f()) {
            val shouldNotLoad = AdLoadRules.shouldSkipLoad(calldorado!!.c.i(), calldorado!!.c.c())
            if (!shouldNotLoad)
                calldorado!!.s()!!.loadNativeAd()
            // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed.
            calldorado!!.s()!!.adList
                .observe(viewLifecycleOwner, AdFillObserver(this, 4))
        } else
            adContainer!!.visibility = View.GONE


        return rootView
    }

    /**
     * Built with the fragment object, so one instance exists before onCreateView and is shared by
     * every chip.
     */
    val chipClickListener = SwitchingCallbackAdapter(this, 0)

    override fun a(list: ArrayList<TopicEntity>) {
        AppLogger.e("BottomSheetFragment", "onTopicsListFetchComplete: ")
        // The list is handed to SwitchingTask through the main handler, whatever thread calls
        // this.
        handler.post(SwitchingTask(4, this, list))
    }

    override fun e(topicList: List<TopicEntity>) {
        AppLogger.e("BottomSheetFragment", "onComplete: 1")
        // Assigned on the calling thread right away, before the posted task runs.
        topics = topicList
        handler.post(SdkInitTask(19))
    }

    override fun onItemClick(item: NewsItemKotlin, i: Int) {
        AppLogger.e("BottomSheetFragment", "onClick: Item clicked " + item.b + ", " + i)
        // With this flag set, the item goes to the view model's optional g callback. The current
        // topic id is then stored for onAttach and logged. Otherwise item.e is opened through
        // IntentUtil.
        if (CalldoradoApplication.t(attachedContext).c.c().N) {
            viewModel!!.g?.invoke(item, i)
            val topicId = topics!![selectedIndex].topicId
            viewModel!!.d = topicId
            StatsReceiver.l(attachedContext, "live_news_list_clicked", topicId)
        } else {
            try {
                IntentUtil.g(
                    attachedContext,
                    item.e
                )
            } catch (e: Exception) {
                // Any exception from opening is turned into a short toast instead of propagating.
                Toast.makeText(attachedContext, "Could not load page.", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the stored ad model, if any, and removes adList observers owned by the fragment
        // itself.
        val ads: AvAds? = calldorado!!.s()
        if (ads != null) {
            val model = adModel
            if (model != null) {
                ads.destroyAd(model)
            }
            ads.adList.removeObservers(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Depends on onAttach having created chipThread; onResume resumes it.
        chipThread!!.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Marks the expanded news screen as the application's current screen state.
        calldorado!!.C = CalldoradoApplication.ScreenState.NEWS_SCREEN_EXPANDED
        chipThread!!.resume()
    }
}
