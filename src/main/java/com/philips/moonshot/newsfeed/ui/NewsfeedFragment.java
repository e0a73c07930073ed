/*
 * Shows the newsfeed as a scrolling list of cards, loads them from the server by date range, and
 * sends each card's read, opened, shared, bookmarked and deleted state back. A load can start from
 * the first resume after the activity is created, from pull-to-refresh, from a locale change, or
 * from scrolling near the end. Every load goes through loadNewsfeed, where the loading flag allows
 * one card-list request at a time until onSuccess or onFailure clears it. The adapter's listener
 * records which card positions are attached, and scrolling uses that to judge how close the user
 * is to the last card. Each resume also starts push registration, whose service replies through a
 * Messenger so the TPNS address can be sent.
 */
package com.philips.moonshot.newsfeed.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.gcm_notifications.tpns.model.TpnsRegistration;
import com.philips.moonshot.gcm_notifications.tpns.request.TpnsAddressesRequest;
import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.request.CardList;
import com.philips.moonshot.newsfeed.request.CardListRequest;
import com.philips.moonshot.newsfeed.request.CardMetadataRequest;
import com.philips.moonshot.newsfeed.request.DateRange;
import com.philips.moonshot.newsfeed.request.DeleteCardRequest;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;
import com.philips.moonshot.user_management.service.LocaleChangeService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class NewsfeedFragment extends BaseFragment implements ApiCallback<CardList> {
    /**
     * Created in onCreateView; it holds the cards, reports the first and last card dates used to
     * build request ranges, and calls back as card views are created, attached and detached.
     */
    NewsFeedAdapter adapter;
    @InjectView(R.id.newsfeed_recycler_list) NewsfeedRecyclerView recyclerView;
    @InjectView(R.id.newsfeed_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    AuthTokenStore userSession;
    CountryPreferences regionInfo;
    AppPreferences gcmPreferences;
    DeviceInfo deviceInfo;
    APIErrorMapper errorHandler;
    Gson gson;

    /**
     * Bound to the main looper, so the delayed runnable in loadNewsfeed can safely touch
     * swipeRefreshLayout.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment loadNewsfeed sends a card-list request until finishLoading runs; while
     * it is set, further load calls are dropped, not queued.
     */
    boolean loading = false;
    /**
     * Set in onActivityCreated and consumed by the next onResume, so the first page loads once per
     * activity creation and not on every resume.
     */
    private boolean pendingInitialLoad = false;
    /**
     * Adapter positions of the card views currently attached; positions are added on attach and
     * removed on detach, and getMaxVisiblePosition reads the largest.
     */
    Set<Integer> visibleCardPositions = new HashSet<>();

    /**
     * The card view that was touched last; touching a different card first slides this one back to
     * its normal position.
     */
    NewsfeedCardView activeCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newsfeed, container, false);
        // ButterKnife fills recyclerView and swipeRefreshLayout here, so this call must run before
        // either field is used below.
        ButterKnife.inject(this, view);
        MoonshotApp.daggerComponent.inject(this);

        getActivity().setTitle(R.string.Newsfeed_title);

        adapter = new NewsFeedAdapter(getActivity().getApplicationContext());
        recyclerView.setAdapter(adapter);
        // The paging touch slop is the larger distance a finger must travel before the list treats
        // the gesture as a scroll.
        recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The same listener object is removed in onDestroyView, because the field outlives the
        // view it is attached to.
        recyclerView.addOnScrollListener(scrollListener);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts a load from the adapter's first card date up to now, so the
                // request reaches newer cards rather than the next older page.
                loadInitialPage();
            }
        });

        adapter.setListener(new NewsFeedAdapter.NewsFeedListener() {
            @Override
            public void onCardCreated(final NewsfeedCardView view) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        //On touch we check if there are currently some swiped cards and set them to normal position
                        if (view != activeCard && activeCard != null) {
                            activeCard.resetPosition(true);
                        }
                        activeCard = view;
                        // Returning false leaves the event unconsumed, so the card view's own
                        // touch handling still runs after activeCard is updated.
                        return false;
                    }
                });
            }

            @Override
            public void onCardAttached(final NewsfeedCardView view, final Card card, int position) {
                // The read flag is set before the request is sent, so attaching the same Card
                // object again does not send a second read update.
                if (card.getRead() == false) {
                    card.setRead(true);
                    sendRequestWithLog(new CardMetadataRequest(userSession.getUserId(), card),
                            "Newsfeed card with id: " + card.getCardId() + " is marked as read.");
                }

                // Listeners are set again on every attach, because a recycled view may now show a
                // different card than when it was created.
                view.setOnActionClickListener(new NewsfeedCardView.OnActionClickListener() {
                    @Override
                    public void onActionClick(NewsfeedCardView v, NewsfeedCardView.CardAction action) {
                        handleCardAction(view, card, action);
                    }
                });

                // Only cards with content open a detail screen; the else branch clears the
                // listener so a recycled view cannot keep the previous card's click handler.
                if (card.hasContent()) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The opened flag, the metadata update and both analytics events
                            // happen only on the first click; later clicks only open the detail
                            // screen.
                            if(!card.getOpened()){
                                card.setOpened(true);
                                sendRequestWithLog(new CardMetadataRequest(userSession.getUserId(), card),
                                        "Newsfeed card with id: " + card.getCardId()
                                                + " is marked as open.");
                                AnalyticsTracker.trackEvent("sendData",
                                        "cardID", card.getCardId());
                                AnalyticsTracker.trackEvent("sendData",
                                        "cardType", card.getType().label);
                            }
                            // The card's type selects both the activity to open and the class used
                            // to serialise the card into the intent.
                            Intent intent = new Intent(getActivity(), card.getType().activityClass);
                            // Serialised with the card type's cardClass, so the fields written
                            // follow that type, not the declared Card type.
                            intent.putExtra("card",
                                    gson.toJson(card, card.getType().cardClass));
                            startActivity(intent);
                        }
                    });
                } else {
                    view.setOnClickListener(null);
                }

                // Recording the position lets maybeLoadMore compare how far the user has scrolled
                // against the adapter's item count.
                visibleCardPositions.add(position);
            }

            @Override
            public void onCardDetached(NewsfeedCardView view, Card card, int position) {
                // Passing false resets the card view without animation, since the view is leaving
                // the screen.
                view.resetPosition(false);

                visibleCardPositions.remove(position);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        recyclerView.removeOnScrollListener(scrollListener);

        super.onDestroyView();
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int itemCount) {
            super.onScrollStateChanged(recyclerView, itemCount);
            // A fling that is settling while the list can no longer scroll down means the user has
            // reached the bottom, so a load is checked even if no further downward movement is
            // reported.
            if (itemCount == RecyclerView.SCROLL_STATE_SETTLING && !recyclerView.canScrollVertically(1)) {
                maybeLoadMore();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolling (positive dy) can trigger a load of older cards; scrolling
            // up never does.
            if (dy > 0) {
                maybeLoadMore();
            }
        }
    };

    /**
     * Returns 0 when no card is attached, so an empty set never passes the load-more check unless
     * the adapter holds fewer than five items.
     */
    private int getMaxVisiblePosition() {
        int maxVisiblePosition = 0;
        for (int visibleCardPosition : visibleCardPositions) {
            maxVisiblePosition = Math.max(maxVisiblePosition, visibleCardPosition);
        }
        return maxVisiblePosition;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pendingInitialLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("News Feed Screen");
        AnalyticsTracker.trackEvent("sendData", "specialEvents",
                "newsfeedView");

        // The flag is cleared after the load call, so returning from a detail screen or a share
        // sheet does not reload the first page.
        if (pendingInitialLoad) {
            loadInitialPage();
            pendingInitialLoad = false;
        }
        // This runs on every resume, but both registration paths start the service only while the
        // newsfeed-first-time preference is true.
        registerPushNotifications();
    }

    /**
     * Handles a card's swipe-menu action. Card type and ID are sent to analytics first, then the
     * action runs. The card view is reset with animation for every action. For DELETE that reset
     * happens as soon as the dialog is shown, before the user answers.
     */
    void handleCardAction(NewsfeedCardView view, final Card card, NewsfeedCardView.CardAction action) {
        String cardId = card.getCardId();
        AnalyticsTracker.trackEvent("sendData",
                "cardType", card.getType().label);
        AnalyticsTracker.trackEvent("sendData",
                "cardID", cardId);
        switch (action) {
            case DELETE:
                // Both dialog buttons share this map and add their own response text before it is
                // sent, so one delete prompt produces exactly one analytics event.
                final HashMap<String, Object> data = new HashMap<>();
                data.put("inAppNotification",
                        "Delete Card");
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.do_you_want_to_delete_this_card_text);
                builder.setPositiveButton(R.string.delete_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        data.put("inAppNotificationResponse",
                                getString(R.string.delete_text));
                        AnalyticsTracker.trackWithData("sendData",
                                data);
                        // The card leaves the list at once, before the server replies; if the
                        // delete request fails, only an analytics error is recorded and the card
                        // stays removed locally.
                        adapter.removeCard(card);
                        sendRequestWithLog(new DeleteCardRequest(userSession.getUserId(), card.getCardId()),
                                "Newsfeed card with id: " + card.getCardId()
                                        + " was removed");
                    }
                });
                builder.setNegativeButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        data.put("inAppNotificationResponse",
                                getString(R.string.cancel_btn));
                        AnalyticsTracker.trackWithData("sendData",
                                data);
                    }
                });
                builder.show();
                break;
            case BOOKMARK:
                // Toggles the bookmark, hides the card from the current list, and sends the new
                // state in the metadata request.
                card.setFavourite(!card.getFavourite());
                adapter.hideCard(card);
                sendRequestWithLog(new CardMetadataRequest(userSession.getUserId(), card),
                        "Newsfeed card with id: " + card.getCardId() + " changed " +
                                "bookmarked state.");
                AnalyticsTracker.trackEvent("sendData",
                        "specialEvents",
                        "bookmarkCard");
                break;
            case SHARE:
                // The shared flag is sent to the server only the first time, but the share sheet
                // opens on every share action.
                if (!card.getShared()) {
                    card.setShared(true);
                    sendRequestWithLog(new CardMetadataRequest(userSession.getUserId(), card),
                            "Newsfeed card with id: " + card.getCardId() + " is now shared");
                }
                // The card's current rendering is captured as a bitmap and passed to
                // shareCardBitmap, which writes it to a file for sharing.
                shareCardBitmap(view.getCardBitmap());
                break;
        }
        view.resetPosition(true);
    }

    private void loadNewsfeed(Date startDate, Date endDate) {
        // A call made while another load is running is ignored, not queued. For example, a
        // pull-to-refresh during a scroll-triggered load is dropped, and the running request's
        // finishLoading stops the spinner.
        if (!loading) {
            loading = true;
            // Show the refresh indicator only if loading is still running after 500 ms
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the request has already finished within the 500 ms, loading is false and
                    // the indicator never appears.
                    if (loading) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                }
            }, 500L);
            timber.log.Timber.e("Getting newsfeed data started");
            // The result comes back to this fragment's own onSuccess or onFailure, and both of
            // them clear the loading flag.
            requestExecutor.executeWithoutCache(new CardListRequest(new DateRange(userSession.getUserId(), startDate, endDate)), this);
        }
    }

    private void sendTpnsRegistration() {
        // China uses the JPush token with "ZH"; every other region uses the GCM token with "EN".
        TpnsRegistration tpnsRegistration = regionInfo.isChina() ?
                new TpnsRegistration("MOONSHOT-AND", "ZH", gcmPreferences.getJpushToken(), "jpush") :
                new TpnsRegistration("MOONSHOT-AND", "EN", gcmPreferences.getGcmToken(), "gcma");

        getRequestExecutor().executeWithoutCache(new TpnsAddressesRequest(userSession.getUserId(),
                "Application/vnd.philips-dhp.notification.v1+json", tpnsRegistration),
                new ApiCallback<NetworkHelper>() {
                    @Override
                    public void onFailure(Exception exception) {
                        AnalyticsTracker.trackEvent("sendData", "error",
                                exception.getMessage());
                    }

                    @Override
                    public void onSuccess(NetworkHelper networkHelper, boolean fromCache) {
                        // Clearing the first-time flag on success stops later resumes from
                        // starting registration again; a failure leaves the flag set, so
                        // registration is retried on the next resume.
                        gcmPreferences.setNewsfeedFirstTime(false);
                        timber.log.Timber.d("TPNS Call successful");
                    }
                });
    }

    private void registerPushNotifications() {
        if (regionInfo.isChina()) {
            startRegistrationService();
        } else {
            startRegistrationServiceIfAvailable();
        }
    }

    private void startRegistrationService() {
        // Unlike the other path, this one skips the Play Services check, so registration starts
        // only when the first-time flag is set.
        if (gcmPreferences.isNewsfeedFirstTime()) {
            Intent intent = new Intent(getActivity(), MoonshotRegistrationIntentService.class);
            intent.putExtra("EXTRA_MESSENGER", new Messenger(
                    messengerHandler));
            getActivity().startService(intent);
        }
    }

    private void startRegistrationServiceIfAvailable() {
        // Check if Google Play Services is available
        boolean playServicesAvailable = checkPlayServices();
        if (playServicesAvailable && gcmPreferences.isNewsfeedFirstTime()) {
            Intent intent = new Intent(getActivity(), MoonshotRegistrationIntentService.class);
            intent.putExtra("EXTRA_MESSENGER", new Messenger(
                    messengerHandler));
            getActivity().startService(intent);
        }
    }

    /**
     * Returns true only when Play Services reports SUCCESS. For a user-resolvable problem, it sets
     * the first-time flag back to true so registration is retried on a later resume, and shows
     * Google's error dialog. Any other failure is only logged.
     */
    private boolean checkPlayServices() {
        boolean result = false;

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                gcmPreferences.setNewsfeedFirstTime(true);
                googleApiAvailability.getErrorDialog(getActivity(), resultCode,
                        9000).show();
            } else {
                timber.log.Timber.e("This device is not supported.");
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. Only a
     * message whose what is 1 triggers the TPNS registration; any other message is ignored.
     */
    private Handler messengerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message != null && message.what == 1) {
                sendTpnsRegistration();
            }
        }
    };

    private Date getEndDate() {
        Calendar cal = Calendar.getInstance();

        // End of the range lies two minutes ahead of now
        cal.add(Calendar.MINUTE, 2);

        return cal.getTime();
    }

    /**
     * The range ends two minutes after now and starts at the adapter's first card date. If the
     * adapter has no first card date, the range starts 14 days before the end. For example, at
     * 12:00 with no cards, the range runs from 12:02 fourteen days earlier to 12:02 today.
     */
    final void loadInitialPage() {
        Date endDate = getEndDate();

        Date startDate = adapter.getFirstCardDate();
        if (startDate == null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(endDate);
            cal.add(Calendar.DAY_OF_MONTH, -14);
            startDate = cal.getTime();
        }

        loadNewsfeed(startDate, endDate);
    }

    /**
     * Loads the next older page: the 14 days ending at the last card's date. When there is no last
     * card date, it falls back to the initial page.
     */
    private void refreshNewsfeed() {
        Date lastCardDate = adapter.getLastCardDate();

        if (lastCardDate == null) {
            loadInitialPage();
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(lastCardDate);
            cal.add(Calendar.DAY_OF_MONTH, -14);
            loadNewsfeed(cal.getTime(), lastCardDate);
        }
    }

    private void maybeLoadMore() {
        // A load starts when the highest attached position is more than five below the item count.
        // With 20 items, position 16 gives 15 < 16 and loads, while position 15 does not.
        if (!loading && (adapter.getItemCount() - 5) < getMaxVisiblePosition()) {
            refreshNewsfeed();
        }
    }

    /**
     * Clears both the flag and the spinner, so the next load can start and any pull-to-refresh
     * indicator stops.
     */
    private void finishLoading() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    private void shareCardBitmap(Bitmap bitmap) {
        AnalyticsTracker.trackEvent("sendData", "socialShare", " ");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // The image is always written to images/card.jpg in app storage, so each share replaces
        // the previous file.
        File imagePath = new File(getActivity().getFilesDir(), "images");
        if (!imagePath.exists()) {
            imagePath.mkdir();
        }

        File file = new File(imagePath, "card.jpg");
        FileOutputStream outputStream;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
        } catch (IOException ex) {
            timber.log.Timber.e(ex, "Error while creating image file");
            return;
        }

        // The file is exposed through the FileProvider with this authority, and the read-grant
        // flag lets the receiving app open the content URI.
        Uri imageUri =
                FileProvider.getUriForFile(getActivity(), "com.philips.moonshot" +
                        ".fileprovider", file);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getResources().getText(R.string.newsfeed_card_share_msg)));
    }

    @Override
    public void onFailure(Exception exception) {
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
        // Only the network-unavailable cause shows a toast; other errors are only sent to
        // analytics.
        errorHandler.handle(exception, new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE, new APIExceptionHandler() {
            @Override
            public void handle(APIException apiException) {
                Toast.makeText(getActivity().getApplicationContext(), R.string.technical_errors_error_communicating_text, Toast.LENGTH_SHORT).show();
            }
        }));
        // Loading is cleared whatever the error, so scrolling or pulling can start a new request
        // afterwards.
        finishLoading();
    }

    @Override
    public void onSuccess(CardList cardList, boolean fromCache) {
        // The cards are added before finishLoading, so a scroll check triggered by the new items
        // sees the updated item count.
        adapter.addAll(cardList);
        finishLoading();
        timber.log.Timber.e("Getting newsfeed data completed");
    }

    /**
     * Sends a request whose result is ignored. Failures go to analytics as errors, and success
     * only logs the given message. The caller never learns the outcome, so local card state
     * already changed is not rolled back.
     */
    public <REQUEST extends UncacheableRequest, RESULT> void sendRequestWithLog(
            REQUEST request, final String message) {
        requestExecutor.executeWithoutCache(request, new ApiCallback<RESULT>() {
            @Override
            public void onFailure(Exception exception) {
                AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
            }

            @Override
            public void onSuccess(RESULT result, boolean fromCache) {
                timber.log.Timber.i(message);
            }
        });
    }

    /**
     * Received through the Otto bus, which requires this fragment to be registered with it. The
     * cards are cleared and the first page is reloaded, so the feed is fetched again after a
     * locale change.
     */
    @com.squareup.otto.Subscribe
    public void onLocaleChangedEvent(LocaleChangeService.LocaleInfo localeInfo) {
        timber.log.Timber.d("Got locale changed event for language: " + localeInfo.getDeviceLanguageCode());
        adapter.clear();
        loadInitialPage();
    }

}
