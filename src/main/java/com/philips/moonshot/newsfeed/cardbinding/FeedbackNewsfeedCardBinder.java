/*
 * Fills feedback cards with one sign per observation built from the card. The layout follows the
 * number of data points, taken as seven when the list is null. bindFeedback first derives the
 * weightIncreased flag from the graph title and the single data point. It then adds a sign for
 * each observation, forcing progress to full when the flag is set. Only the F_C4 format shows
 * weekday labels, and the method returns null rather than a presenter.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.content.Context;

import com.philips.moonshot.common.ui.sign.decoration.LabeledSign;
import com.philips.moonshot.common.ui.sign.standard.SignControl;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.newsfeed.markdown.MarkdownRenderer;
import com.philips.moonshot.newsfeed.model.card.FeedbackCard;
import com.philips.moonshot.newsfeed.model.graph.Graph;
import com.philips.moonshot.newsfeed.model.observation.DataPoint;
import com.philips.moonshot.newsfeed.model.observation.ObservationItem;
import com.philips.moonshot.newsfeed.ui.card.FeedbackNewsfeedCardView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

public class FeedbackNewsfeedCardBinder implements NewsfeedCardBinder<FeedbackNewsfeedCardView, FeedbackCard> {

    MarkdownRenderer textFormatter;
    DateFormatSymbols dateSymbols;
    /**
     * Reset at the start of each bindFeedback and read later in that same call, so it carries no
     * meaning between calls.
     */
    Boolean weightIncreased;
    public FeedbackNewsfeedCardBinder() {
        textFormatter = new MarkdownRenderer();
        dateSymbols = new DateFormatSymbols();
        weightIncreased = false;
    }

    @Override
    public int resolveFormat(FeedbackCard model) {
        return feedbackFormatId(model);
    }

    @Override
    public CardPresenter<FeedbackNewsfeedCardView> bind(FeedbackNewsfeedCardView view, FeedbackCard model) {
        return bindFeedback(view, model);
    }

    @Override
    public FeedbackNewsfeedCardView createView(Context context, int formatId) {
        return createFeedbackView(context, formatId);
    }

    public int feedbackFormatId(FeedbackCard model) {
        // A null list means seven signs, while an empty list passes zero to fromSignCount.
        return FeedbackNewsfeedCardView.FeedbackCardFormat.fromSignCount(model.getData() != null ? model.getData().size() : 7).layoutRes;
    }

    public FeedbackNewsfeedCardView createFeedbackView(Context context, int formatId) {
        return new FeedbackNewsfeedCardView(context, FeedbackNewsfeedCardView.FeedbackCardFormat.fromLayoutRes(formatId));
    }

    public CardPresenter<FeedbackNewsfeedCardView> bindFeedback(FeedbackNewsfeedCardView view, FeedbackCard model) {
        view.setTitleText(textFormatter.toSpanned(model.getTitle()));
        view.setBookmark(model.getFavourite());

        // flag weight cards whose single data point starts above its end value
        weightIncreased = false;
        Graph vitalGraph = model.getGraph();
        if(vitalGraph != null) {
            String vitalTitle = vitalGraph.getTitle();
            // A null graph, or a title that differs from WEIGHT's string form when compared
            // ignoring case, keeps the false set above.
            if (vitalTitle != null && vitalTitle.equalsIgnoreCase(Observation.WEIGHT.toString())) {
                List<DataPoint> dataPoints = model.getData();

                // Zero data points, or more than one, also leave the flag false.
                if (dataPoints != null && dataPoints.size() == 1 ) {
                    try {
                        // Example: a start of 82.5 and an end of 80.0 set the flag; equal values
                        // clear it.
                        Double startValue = Double.valueOf(dataPoints.get(0).getStartValue());
                        Double endValue = Double.valueOf(dataPoints.get(0).getEndValue());
                        if (startValue > endValue) {
                            weightIncreased = true;
                        } else {
                            weightIncreased = false;
                        }
                    } catch (NumberFormatException numberError) {
                        // Unparsable values are only logged; the card still binds, without forced
                        // progress.
                        timber.log.Timber.i("", " " + numberError);
                        weightIncreased = false;
                    } catch (NullPointerException nullError) {
                        // Covers a null value or a null data point.
                        timber.log.Timber.i("", " " + nullError);
                        weightIncreased = false;
                    }
                }
            } else {
                weightIncreased = false;
            }
        }


        List<ObservationItem> observations = ObservationItem.fromFeedbackCard(view.getContext().getResources(), model);
        // One Calendar is reused for the whole loop and reset by setTime for each observation.
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < observations.size(); i++) {
            LabeledSign sign = view.addSpace(i);
            ObservationItem observation = observations.get(i);
            sign.setSignSymbol(observation.getIcon());
            sign.setMinorText(observation.getTargetText());
            if(weightIncreased) {
                // This also changes the ObservationItem itself, before its progress is copied to
                // the sign.
                observation.setProgress(Float.valueOf(1.0f));
            }
            sign.setProgress(observation.getProgress());

            if (view.getCardFormat() == FeedbackNewsfeedCardView.FeedbackCardFormat.F_C4) {
                cal.setTime(observation.getDate());
                // getShortWeekdays is indexed by Calendar.DAY_OF_WEEK, which runs from 1 for
                // Sunday to 7 for Saturday; for example, a Monday date reads index 2, the locale's
                // short name for Monday.
                sign.setLabel(dateSymbols.getShortWeekdays()[cal.get(Calendar.DAY_OF_WEEK)]);
                // F_C4 signs drop the major text and shrink to X_SMALL; other formats show
                // footnote, major text and SMALL size.
                sign.setMajorText(null);
                sign.setSize(SignControl.SignSize.X_SMALL);
            } else {
                sign.setLabel(observation.getFootnote());
                sign.setMajorText(observation.getMajorText());
                sign.setSize(SignControl.SignSize.SMALL);
            }
        }

        return null;
    }
}
