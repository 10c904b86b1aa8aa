/*
 * A Fragment that shows one news article. onCreateView inflates a data-bound layout and sets up
 * colours and native ads. showNewsItem fills in the title, metadata and body for an item and
 * splits the body into paragraph TextViews, with a header image after the first paragraph. When
 * the body is empty, it asks a Calldorado chain helper for the text and passes itself as the K8__2
 * callback; b() stores the string that comes back and posts a task to the main thread. onAttach
 * must run first because it sets context, app and delayedAction, and showNewsItem needs the
 * binding that onCreateView creates.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appvestor.adssdk.ads.manager.AvAds;
import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;
import com.calldorado.android.databinding.CdoLivenewsItemLayoutBinding;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.util.CustomizationUtil;
import com.velvatra.fileexplorer.files.filetools.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class NewsDetailFragment extends Fragment implements com.calldorado.ui.news.K8_.K8__2 {

    public Context context;
    /**
     * Index of the item being shown; it stays 0 until showNewsItem sets it.
     */
    public int position = 0;

    public CdoLivenewsItemLayoutBinding binding;
    /**
     * Built in onCreateView and reused for every view that renderParagraphs adds.
     */
    public LinearLayout.LayoutParams imageType, textType;

    public CalldoradoApplication app;
    public FrameLayout adMobHolder, maxHolderBottom;
    /**
     * Destroyed in onDestroy when it is non-null.
     */
    public AdModel adModel;
    /**
     * Rebuilt from scratch on every renderParagraphs call and holds the text and image views in
     * display order.
     */
    public ArrayList<View> paragraphs;

    public DelayedAction delayedAction;
    public NewsItemKotlin newsItem;

    public NewsDetailFragment() {
    }

    public final void showNewsItem(NewsItemKotlin apiNewsItem, int position) {
        // The scroll is reset first, so showing a new item in an already-scrolled view starts at
        // the top.
        binding.cdoLivenewsItemSv.scrollTo(0, 0);

        this.newsItem = apiNewsItem;
        this.position = position;

        binding.cdoNewsShimmerLayout1.setVisibility(View.VISIBLE);

        binding.cdoLivenewsItemTitle.setText(newsItem.b);
        binding.cdoLivenewsItemDescription.setText(newsItem.c);
        binding.cdoLivenewsItemSourceName.setText(newsItem.k.sourceName);

        String date = newsItem.g;
        try {
            date = NewsParser.formatDate(NewsParser.parseDate(date), context);
        } catch (Exception e) {
            // keep the raw date text when it cannot be parsed
        }
        binding.cdoLivenewsItemDate.setText(date);

        binding.cdoLivenewsItemSourceLink.setText(newsItem.e);

        binding.cdoNewsShimmerLayout1.startShimmer();

        // Paragraphs render right away from the current body. If the body is still empty, the
        // shimmer stays visible until b() supplies text.
        renderParagraphs();
        NewsRepositoryKotlin repo = new NewsRepositoryKotlin(context);
        // This task is posted to the main looper before the two repository lookups begin.
        new Handler(Looper.getMainLooper()).post(new NewsFragmentTask(this,1));
        // Two separate lookups on the same key, newsItem.l, each with its own listener variant.
        repo.g(newsItem.l, new NewsFragmentListener(this,1));
        repo.g(newsItem.l, new NewsFragmentListener(this,2));

        // An empty body triggers a fetch that answers through b(), which overwrites newsItem.d.
        if (newsItem.d.isEmpty()) {
            AppLogger.e("NewsItemFragment", "setData: ");
            com.calldorado.receivers.chain.fvl.b(context, newsItem.a, this);
        }

    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(@Nullable String snippet) {
        newsItem.d = snippet;
        new Handler(Looper.getMainLooper()).post(new NewsFragmentTask(this,0));
    }

    /**
     * Splits newsItem.d at each " \n \n" delimiter, using the delimiter start positions as slice
     * ends. Worked example: "A \n \nB" gives [1], then 1+4=5<6 adds 6, giving [1,6]. Slice 0 is
     * "A" and is followed by the image; slice 1 is " \n \nB", which becomes "B" once the delimiter
     * is stripped.
     */
    public final void renderParagraphs() {
        binding.paragrahpHolder.removeAllViews();
        paragraphs = new ArrayList<>();
        ArrayList<Integer> pIndexes = new ArrayList<>();

        // The first entry may be -1; the checks below decide what happens to it.
        pIndexes.add(newsItem.d.indexOf(" \n \n"));

        // collect the start index of every paragraph delimiter
        while (newsItem.d.indexOf(" \n \n", ((Integer) CommonHelpersKt.getFromEnd(pIndexes, 1)) + 4) != -1) {
            pIndexes.add(pIndexes.size(), newsItem.d.indexOf(" \n \n", ((Integer) CommonHelpersKt.getFromEnd(pIndexes, 1)) + 4));

        }
        // text after the last delimiter, or a body without one, ends at the body's length
        int lastIndex = pIndexes.get(pIndexes.size() - 1);
        // A body with no delimiter becomes a single slice ending at its length. An empty body
        // keeps -1, so substring(0, -1) throws inside the loop's catch and neither text nor image
        // is added.
        if (lastIndex == -1) {
            if (!newsItem.d.isEmpty()) {
                pIndexes.set(0, newsItem.d.length());
            }
        } else if (lastIndex + 4 < newsItem.d.length()) {
            pIndexes.add(newsItem.d.length());
        }



        for (int i = 0; i < pIndexes.size(); i++) {
            try {
                if (i == 0) {
                    TextView textView = createParagraphView();
                    // Only this first slice is followed by the header image.
                    textView.setText(newsItem.d.substring(0, pIndexes.get(i)).replace(" \n \n", ""));
                    binding.paragrahpHolder.addView(textView, textType);

                    ImageView imageView = new ImageView(context);
                    binding.paragrahpHolder.addView(imageView, imageType);


                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    // Height is 0.5625 of the screen width, truncated. A 1080 px wide screen gives
                    // 607 px.
                    int height = (int)(width * 0.5625);
                    // These params replace the imageType passed to addView just above, so the
                    // image gets full width, this height and no top margin.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    String photoUrl = newsItem.f;

                    // An empty URL is swapped for a fixed non-empty string before it reaches
                    // Picasso. Any exception while building or starting the request falls to the
                    // catch, which sets a placeholder image.
                    if (TextUtils.isEmpty(photoUrl)) {
                        photoUrl = "randomUrl";
                    }
                    try {

                        RequestCreator requestCreator =
                                Picasso.d().e(photoUrl);


                        requestCreator.b.a(1080, 720);
                        requestCreator.b();
                        requestCreator.a(imageView,null);
                    } catch (Exception e) {
                        NewsParser.setPlaceholderImage(context, imageView);
                    }

                    paragraphs.add(textView);
                    paragraphs.add(imageView);

                } else {
                    TextView textView = createParagraphView();

                    // Each later slice starts at the previous delimiter, so the replace strips
                    // that leading delimiter.
                    textView.setText(newsItem.d.substring(pIndexes.get(i - 1), pIndexes.get(i)).replace(" \n \n", ""));
                    binding.paragrahpHolder.addView(textView, textType);

                    paragraphs.add(textView);
                    AppLogger.e("NewsItemFragment", "setupTexts: " + i);
                }
            } catch (Exception e) {
                AppLogger.e("NewsItemFragment", "setupTexts: " + e.getMessage());
            }
        }
        binding.cdoLivenewsItemSourceLink.setOnClickListener(new ClickDispatcher(this,9));
        // The shimmer is hidden only once the body has text.
        if(!newsItem.d.isEmpty()){
            binding.cdoNewsShimmerLayout1.setVisibility(View.GONE);
        }

    }



    @NonNull
    public final TextView createParagraphView() {
        TextView textView = new TextView(context);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        // 6 dp is converted to pixels for the current density and used as extra line spacing with
        // a multiplier of 1.
        float paddingInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6 , getResources().getDisplayMetrics());

        textView.setLineSpacing(paddingInPx,1);
        int sidePadding = CustomizationUtil.a(16, context);
        // When renderParagraphs adds the view with textType, that call replaces these params, so
        // textType's margins are the ones that take effect.
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.setMargins(sidePadding,0,sidePadding,0);
        textView.setLayoutParams(textViewLayoutParams);

        textView.setTextColor(CalldoradoApplication.t(context).e().a());
        return textView;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
        this.app = CalldoradoApplication.t(context);
        StatsReceiver.o(context, "live_news_detailed_shown", null);
        // delayedAction is created here; onPause and onResume depend on it existing.
        delayedAction = new DelayedAction(new ContextAction(context,1));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers NewsFragmentListener variant 0 with the parent FragmentManager through b0,
        // tied to this fragment.
        getParentFragmentManager().b0(this, new NewsFragmentListener(this,0));

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLogger.e("NewsItemFragment", "setupDialog 1: ");
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cdo_livenews_item_layout, null, false);
        int sidePadding = CustomizationUtil.b(context, 16);
        imageType = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textType = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageType.setMargins(0, sidePadding, 0, 0);
        // Text gets half the side value as left and right margins and the full value on top;
        // images get only the top margin.
        textType.setMargins(sidePadding / 2, sidePadding, sidePadding / 2, 0);
        adMobHolder = binding.getRoot().findViewById(R.id.cdo_native_ad_admob_holder);
        maxHolderBottom = binding.getRoot().findViewById(R.id.cdo_native_ad_max_holder);

        ColorCustomization colorCustomization = CalldoradoApplication.t(context).e();
        binding.getRoot().setBackgroundColor(colorCustomization.h());
        binding.cdoLivenewsItemTitle.setTextColor(colorCustomization.a());
        binding.cdoLivenewsItemDescription.setTextColor(colorCustomization.a());
        binding.cdoLivenewsItemDate.setTextColor(colorCustomization.a());
        binding.cdoLivenewsItemSourceName.setTextColor(colorCustomization.a());
        binding.cdoLivenewsItemSourceLink.setTextColor(colorCustomization.a());
        binding.cdoLivenewsItemDateSeperator.setTextColor(colorCustomization.a());
        binding.cdoLivenewsItemMore.setTextColor(colorCustomization.b(context));
        binding.cdoLivenewsItemMoreSeperator.setBackgroundColor(colorCustomization.b(context));
        binding.adProgressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.a(colorCustomization.b(requireContext()), BlendModeCompat.SRC_IN));
        // Native ads run only when app.c.a().f() is true. The load can be skipped by AdLoadCheck,
        // but the ad list is observed either way. Otherwise only the AdMob holder is hidden.
        if (app.c.a().f()) {
            if (!AdLoadCheck.shouldSkip(app.c.i(), app.c.c())) {
                app.s().loadNativeAd();
            }
            AvAds ads = app.s();
            // The observer is bound to the view lifecycle, so it stops with the view rather than
            // with the fragment.
            ads.getAdList().observe(getViewLifecycleOwner(), new AdFillObserver(this, 3));
        } else {
            adMobHolder.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AvAds ads = app.s();
        // Nothing is released when s() returns null.
        if(ads != null) {
            if(adModel != null) {
                ads.destroyAd(adModel);
            }
            ads.getAdList().removeObservers(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with resume() in onResume; both rely on the delayedAction that onAttach creates.
        delayedAction.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen state is set on every resume, not only on the first display.
        app.C = CalldoradoApplication.ScreenState.NEWS_SCREEN_DETAILED;
        delayedAction.resume();
    }
}
