/*
 * Shows one feedback newsfeed card full screen. onCreate parses the card from the JSON "card"
 * extra and works out whether a single weight reading lies above its target. It then renders the
 * Markdown title and builds sign views from the card's feedback items through addSigns. When the
 * graph title maps to a known Observation, it also adds a chart built by the injected
 * ChartDataProvider. addSigns reads the weight flag, so the flag must be set before addSigns is
 * called.
 */
package com.philips.moonshot.newsfeed.activity.card;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.ChartDataSet;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;
import com.philips.moonshot.common.ui.sign.standard.SignControl;
import com.philips.moonshot.common.ui.sign.standard.complex.concrete.FeedbackSignView;
import com.philips.moonshot.common.ui.sign.standard.simple.concrete.FeedbackSimpleSignView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.newsfeed.markdown.MarkdownRenderer;
import com.philips.moonshot.newsfeed.model.card.FeedbackCard;
import com.philips.moonshot.newsfeed.model.graph.Graph;
import com.philips.moonshot.newsfeed.model.observation.DataPoint;
import com.philips.moonshot.newsfeed.model.observation.ObservationItem;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FeedbackNewsfeedCardActivity extends MoonshotWithoutToolbarCancelActivity {

    @InjectView(R.id.generic_card_title)
    TextView title;

    @InjectView(R.id.generic_card_sign_view_container)
    LinearLayout signContainer;

    @InjectView(R.id.chart_container)
    LinearLayout chartContainer;

    @InjectView(R.id.chart_title)
    TextView chartTitleTextView;

    @Inject
    Gson gson;

    /**
     * Set in onCreate before addSigns runs; when true, the single-sign layout shows full progress.
     * It stays false when the card has no graph or the weight data cannot be read.
     */
    Boolean weightImproved = false;

    @Inject
    ChartDataProvider chartFactory;

    @Inject
    DeviceInfo connectivityChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(FeedbackNewsfeedCardActivity.this);
        // Views are bound and gson, chartFactory and connectivityChecker are injected here, before
        // any of them is used below.
        MoonshotApp.daggerComponent.inject(this);

        String jsonCard = getIntent().getStringExtra("card");
        FeedbackCard feedbackCard = gson.fromJson(jsonCard, FeedbackCard.class);

        Graph graph = feedbackCard.getGraph();
        if (graph != null) {
            String fullTitle = graph.getTitle();
            // Only a graph whose title matches Observation.WEIGHT, in any letter case, can set the
            // flag; any other title clears it.
            if ((fullTitle != null) && (fullTitle.equalsIgnoreCase(Observation.WEIGHT.toString()))) {
                List<DataPoint> data = feedbackCard.getData();
                // With zero or several data points the flag is left as it was, which is false by
                // default.
                if ((data != null) && (data.size() == 1)) {
                    try {
                        String weightInString = data.get(0).getValue();
                        String targetWeightInString = data.get(0).getTarget();
                        Double weight = Double.valueOf(weightInString);
                        Double targetWeight = Double.valueOf(targetWeightInString);
                        // For example, value "82.5" and target "80" give 82.5 > 80, so
                        // weightImproved becomes true. Value "79" with the same target leaves it
                        // false.
                        if (weight > targetWeight) {
                            weightImproved = true;
                        } else {
                            weightImproved = false;
                        }
                    } catch (NumberFormatException e) {
                        // A value or target that is not a number, or that is null when it reaches
                        // Double.valueOf, is logged and counts as not improved.
                        Timber.i("", " " + e);
                        weightImproved = false;
                    } catch (NullPointerException e) {
                        Timber.i("", " " + e);
                        weightImproved = false;
                    }
                }
            } else {
                weightImproved = false;
            }
        }

        MarkdownRenderer titleRenderer = new MarkdownRenderer();
        // The title is Markdown, so it is converted to styled text rather than set as a plain
        // string.
        title.setText(titleRenderer.toSpanned(feedbackCard.getTitle()));


        List<ObservationItem> feedbackItems = ObservationItem.fromFeedbackCard(getResources(), feedbackCard);
        // Signs are added only when the card yields at least one item, which keeps addSigns from
        // reading index 0 of an empty list.
        if (feedbackItems != null && feedbackItems.size() > 0) {
            addSigns(feedbackItems);
        }

        Graph chartGraph = feedbackCard.getGraph();

        if(chartGraph != null) {
            // If fromApiName does not map the graph title to an Observation, no chart and no chart
            // title are shown.
            Observation observation = Observation.fromApiName(chartGraph.getTitle());
            if (observation != null) {
                List<ObservationItem> observationItems = ObservationItem.fromGraphCard(getResources(), feedbackCard);
                ArrayList<ChartDataSet> observationList = new ArrayList<>();
                for (ObservationItem nextObservationItem : observationItems) {
                    // Only observations whose UI form is a SingleValueChartTile contribute data
                    // sets. For any other kind, the chart is still requested, but with an empty
                    // list.
                    if (observation.produceUIObservation() instanceof SingleValueChartTile) {
                        // An item without a value becomes a single ChartEntry.EMPTY, so its date
                        // still gets a slot. Otherwise the value, as a float, is paired with the
                        // item's major text.
                        ChartEntry[] yAxisData = nextObservationItem.getValue() == null ?
                                                 new ChartEntry[] {ChartEntry.EMPTY} :
                                                 new ChartEntry[]{new ChartEntry(nextObservationItem.getValue().floatValue(),
                                                                                 nextObservationItem.getMajorText())};
                        // Each data set is keyed by the item's date in milliseconds since the
                        // epoch.
                        observationList.add(new ChartDataSet(nextObservationItem.getDate().getTime(), yAxisData));
                    }
                }
                ChartView chartView = chartFactory.createChartFromObservation(this,
                                                                              observation,
                                                                              observationList);
                chartTitleTextView.setText(observation.getTitleResId());
                // Height 0 with weight 1 lets the chart take the leftover space of a vertical
                // chartContainer while spanning its full width.
                chartContainer.addView((View) chartView,
                                       new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                     0,
                                                                     1));
            }
        }
    }

    protected void addSigns(List<ObservationItem> feedbackItems) {
        // Exactly seven items are split into two centred rows: indices 0 to 3 go in the first row
        // and 4 to 6 in the second.
        if (feedbackItems.size() == 7) {

            LinearLayout firstWeek = new LinearLayout(this);
            firstWeek.setGravity(Gravity.CENTER);

            LinearLayout secondWeek = new LinearLayout(this);
            secondWeek.setGravity(Gravity.CENTER);

            // Both rows get size 0 and weight 1, so in a vertical container they share its height
            // equally.
            signContainer.addView(firstWeek, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
            signContainer.addView(secondWeek, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));

            addWeekSigns(feedbackItems, 0, 4, firstWeek);
            addWeekSigns(feedbackItems, 4, 7, secondWeek);

        } else {
            // With any count other than seven, only the first item is shown, as one large sign
            // labelled with its footnote.
            ObservationItem observationItem = feedbackItems.get(0);

            SignWithLabelView signWithLabel = new SignWithLabelView<FeedbackSignView>(this);

            FeedbackSignView signView = new FeedbackSignView(this);
            signWithLabel.setSignView(signView);
            signWithLabel.setLabelFontColorResId(R.color.philips_black);
            signWithLabel.setLabelFontPathResId(R.string.font_centrale_sans_book_otf);
            signWithLabel.setLabelFontSizeResId(R.dimen.text_medium_size);
            signWithLabel.setLabel(observationItem.getFootnote());
            signView.setSignSymbol(observationItem.getIcon());
            signView.setMajorText(observationItem.getMajorText());
            signView.setMinorText(observationItem.getTargetText());
            // When onCreate found the weight above its target, the item's progress is overwritten
            // with 1.0 before it reaches the view. The weekly layout never reads this flag.
            if(weightImproved) {
                observationItem.setProgress(1.0f);
            }
            signView.setProgress(observationItem.getProgress());

            signContainer.addView(signWithLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                               ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Adds one small sign per item in the half-open range from start to end, each labelled with
     * the short weekday name of the item's date.
     */
    private void addWeekSigns(List<ObservationItem> feedbackItems, int start, int end, LinearLayout container) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        // One Calendar in the default time zone is reused for every item and reset to each item's
        // date before its weekday is read.
        Calendar calendar = Calendar.getInstance();

        for (int i = start; i < end; i++) {
            SignWithLabelView signWithLabel = new SignWithLabelView<FeedbackSimpleSignView>(this);
            signWithLabel.setSignView(new FeedbackSimpleSignView(this));
            signWithLabel.setLabelFontColorResId(R.color.philips_enricher_1);
            signWithLabel.setLabelFontPathResId(R.string.font_centrale_sans_book_otf);
            signWithLabel.setLabelFontSizeResId(R.dimen.newsfeed_small_font_size);


            ObservationItem observationItem = feedbackItems.get(i);

            calendar.setTime(observationItem.getDate());
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the indexing of
            // getShortWeekdays, whose entry 0 is unused. A Monday date gives index 2.
            signWithLabel.setLabel(dfs.getShortWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)]);

            signWithLabel.setMajorText(observationItem.getMajorText());
            signWithLabel.setSize(SignControl.SignSize.X_SMALL);
            signWithLabel.setProgress(observationItem.getProgress());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.newsfeed_weekly_feedback_sign_width),
                    ViewGroup.LayoutParams.MATCH_PARENT);

            int margins = getResources().getDimensionPixelSize(R.dimen.margin_10_dp);

            // The one margin value is applied on all four sides, so neighbouring signs sit two
            // margins apart.
            layoutParams.setMargins(margins, margins, margins, margins);
            container.addView(signWithLabel, layoutParams);
        }
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.newsfeed_feedback_card_full);
    }

}
