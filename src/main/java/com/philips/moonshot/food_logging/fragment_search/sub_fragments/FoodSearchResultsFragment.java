/*
 * Shows paged food search results for a query and hands a clicked food to the parent search
 * fragment. In onResume, clicks map through FoodSelectFunc and FoodNotNullFunc to
 * FoodSelectedAction, and search() builds the paging pipeline. A next page is requested only when
 * a scroll reaching the list's end pairs with a valid earlier response. Each response goes to
 * LoadMoreResultAction, which records lastResponse and appends foods, and is also pushed into
 * pageSubject to permit the following request. The query, lastResponse and adapter contents are
 * saved, so a recreated fragment continues paging instead of refetching the first page.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.api.FoodService;
import com.philips.moonshot.food_logging.deserialization.FoodSearchResult;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.adapter.FoodAdapter;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.widget.WidgetObservable;
import rx.subjects.PublishSubject;

import java.util.Map;

import org.parceler.Parcels;

public class FoodSearchResultsFragment extends FoodSearchSubFragment {
    /**
     * Index of the last requested page: set to 0 for a fresh search and pre-incremented by
     * NextPageQueryFunc before each further request. Being static, it is one value for every
     * instance.
     */
    static int pageCounter;

    FoodSearchParams foodSearchParams;

    private static final String QUERY_KEY = "QUERY_KEY";
    private static final String LAST_RESPONSE_KEY = "LAST_RESPONSE_KEY";

    private String queryText;

    /**
     * Most recent page received; LoadMoreResultAction sets it, and onResume seeds the paging
     * pipeline with it.
     */
    FoodSearchResult lastResponse;

    SearchListPreferences searchListPreferences;

    FoodAdapter adapter = new FoodAdapter();

    private Subscription searchSubscription;
    private Subscription paginationSubscription;

    RestAdapterCache networkService;
    private FoodService foodService;

    AuthTokenStore authTokenStore;

    public static FoodSearchResultsFragment newInstance(String query) {
        Bundle arguments = new Bundle(1);
        arguments.putString(QUERY_KEY, query);

        FoodSearchResultsFragment fragment = new FoodSearchResultsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            queryText = savedInstanceState.getString(QUERY_KEY);
            // Unwraps the Parceler-wrapped value stored by onSaveInstanceState.
            lastResponse = Parcels.unwrap(savedInstanceState.getParcelable(LAST_RESPONSE_KEY));

            adapter.restoreState(savedInstanceState);
        } else {
            queryText = getArguments().getString(QUERY_KEY);
        }

        // Needs searchListPreferences already injected, which onAttach does before super.onAttach.
        searchListPreferences.setShowSearchList(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(QUERY_KEY, queryText);
        outState.putParcelable(LAST_RESPONSE_KEY, Parcels.wrap(lastResponse));

        adapter.saveState(outState);
    }

    @Override
    public void onAttach(Activity activity) {
        // Injected before super.onAttach so that searchListPreferences is already set when onCreate
        // calls it.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
        super.onAttach(activity);
    }

    @Override
    protected void onSearchFragmentReady(FoodSearchFragment foodSearchFragment) {
        // Called from FoodSearchSubFragment.onResume, and only once the parent's list view exists.
        foodSearchFragment.getListView().setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Search Foods Sub Fragment Screen");

        // Maps the clicked position to a Food, drops nulls, then sends the food to the parent on
        // the main thread.
        searchSubscription =
                WidgetObservable.itemClicks((AdapterView) getFoodSearchFragment().getListView())
                        .map(FoodSelectFunc.create(this))
                        .filter(FoodNotNullFunc.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FoodSelectedAction.create(this), FoodSearchErrorAction.getInstance());

        // After a pause, lastResponse holds the latest page, so paging resumes from it without
        // requesting page 0 again.
        paginationSubscription = search(queryText, lastResponse);
    }

    @Override
    public void onPause() {
        super.onPause();

        searchSubscription.unsubscribe();
        // Releasing the paging subscription also drops any page request still in flight.
        paginationSubscription.unsubscribe();
    }

    /**
     * initialResult is null for a fresh search; otherwise it is the restored or previously
     * received response that permits the next page.
     */
    private Subscription search(String query, FoodSearchResult initialResult) {
        // next pages are requested from list scroll events paired with the responses already received
        Observable<Integer> pages = WidgetObservable.listScrollEvents(getFoodSearchFragment().getListView())
                .filter(EntriesCompleteFunc.getInstance())
                .map(PageEventFunc.getInstance())
                .distinct();

        // Each received response is fed back here by SubjectEmitAction. A PublishSubject only
        // emits items sent after subscription, so a restored response is prepended with startWith.
        PublishSubject<FoodSearchResult> pageSubject = PublishSubject.create();
        // ResponseItemsFunc drops responses whose isValid() is false, so such a response can never
        // pair with a scroll and no further page follows it.
        Observable<FoodSearchResult> pageLimits = (initialResult == null
                ? pageSubject.asObservable()
                : pageSubject.asObservable().startWith(initialResult))
                .filter(ResponseItemsFunc.getInstance());

        // zip pairs the nth end-of-list scroll with the nth valid response, so there is at most
        // one request per response. For example, page 0 arrives; the user scrolls to the end at
        // total 20; the pair yields page 1. Repeated events at total 20 count once because of
        // distinct.
        Observable<FoodSearchResult> fetchPage = Observable.zip(pages, pageLimits, IntegerResponseFunc.getInstance())
                .flatMap(NextPageQueryFunc.create(this, query));

        if (initialResult == null) {
            // nothing restored: begin with the first page
            pageCounter = 0;
            // The page 0 response passes through doOnNext into pageSubject like any other,
            // permitting the first scroll-driven page.
            fetchPage = fetchPage.mergeWith(fetchPage(query, pageCounter));
        }

        // doOnNext runs before observeOn, so the subject sees each response before the UI update.
        // An error ends the stream after LoadMoreErrorAction logs it, so no further pages load
        // until onResume subscribes again.
        return fetchPage.doOnNext(SubjectEmitAction.create(pageSubject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadMoreResultAction.create(this, initialResult), LoadMoreErrorAction.getInstance());
    }

    /**
     * Package-private so NextPageQueryFunc can call it; the parameters combine the query and the
     * page index.
     */
    Observable<FoodSearchResult> fetchPage(String query, Integer page) {
        Map<String, Object> params = foodSearchParams.buildSearchParams(query, page);

        return getFoodService().searchFoods(authTokenStore.getUserId(), params);
    }

    private FoodService getFoodService() {
        // Looked up once from the REST cache and reused for later requests.
        if (foodService == null) {
            foodService = networkService.getService(FoodService.class);
        }

        return foodService;
    }
}
