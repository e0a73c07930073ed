/*
 * Places an animated pie chart and a legend list side by side, both fed from one nutrition model.
 * initViews inflates the layout, binds the two views and sizes them by weight. It also gives the
 * chart and the legend the same per-nutrient colours, keyed by nutrient name. setModel passes the
 * same model to the chart, which animates the change, and to the legend adapter, so both show the
 * same data.
 */
package com.philips.moonshot.food_logging.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.food_logging.Nutrient;
import com.philips.moonshot.food_logging.model.NutritionModel;
import com.philips.moonshot.food_logging.ui.adapter.LegendItem;
import com.philips.moonshot.food_logging.ui.adapter.PieChartLegendAdapter;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public class PieChartWithLegend extends LinearLayout {

    @InjectView(R.id.piechart_with_legend_piechart)
    AnimatedPieChart animatedPieChart;

    @InjectView(R.id.piechart_with_legend_legend)
    ListView legendListView;

    private PieChartLegendAdapter legendAdapter;

    /**
     * These are the five nutrient keys used by the colour and legend maps below. The chart only
     * colours slices whose model names equal these strings.
     */
    public static final String[] nutrientNames = new String[]{
            Nutrient.CARBOHYDRATE.name(),
            Nutrient.FAT.name(),
            Nutrient.PROTEIN.name(),
            Nutrient.SUGAR.name(),
            Nutrient.SODIUM.name()
    };

    public PieChartWithLegend(Context context) {
        this(context, null);
    }

    public PieChartWithLegend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.piechart_with_legend, this);
        // Must come after inflate, since the views to bind exist only once the layout is inflated.
        ButterKnife.inject(this);
        Resources resources = getContext().getResources();

        animatedPieChart.setAccentColor(resources.getColor(R.color.pie_chart_accent_color));
        animatedPieChart.setInnerCircleColor(resources.getColor(R.color.pie_chart_center_circle_color));

        // A width of 0 with weights 1 and 1.25 splits the row: the chart gets 1/2.25, about 44
        // percent, and the legend about 56 percent.
        LayoutParams piechartLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        animatedPieChart.setLayoutParams(piechartLayoutParams);

        int separatorDrawableId = R.dimen.piechart_with_legend_separator;
        // The same dimension pads the chart on all sides and is also used as the legend's right
        // margin.
        int padding = (int) getContext().getResources().getDimension(separatorDrawableId);
        animatedPieChart.setPadding(padding, padding, padding, padding);

        LayoutParams legendListViewLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.25f);
        legendListViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        legendListViewLayoutParams.rightMargin = padding;
        legendListView.setLayoutParams(legendListViewLayoutParams);

        // These colours match the legend items' colours, so each slice lines up with its legend
        // row.
        Map<String, Integer> valuesColors = new HashMap<String, Integer>();
        valuesColors.put(Nutrient.CARBOHYDRATE.name(), resources.getColor(R.color.piechart_with_legend_carbohydrate));
        valuesColors.put(Nutrient.FAT.name(), resources.getColor(R.color.piechart_with_legend_fat));
        valuesColors.put(Nutrient.PROTEIN.name(), resources.getColor(R.color.piechart_with_legend_protein));
        valuesColors.put(Nutrient.SUGAR.name(), resources.getColor(R.color.piechart_with_legend_sugar));
        valuesColors.put(Nutrient.SODIUM.name(), resources.getColor(R.color.piechart_with_legend_sodium));
        animatedPieChart.setValuesColors(valuesColors);

        legendAdapter = new PieChartLegendAdapter(getContext(), null,
                PieChartWithLegend.nutrientNames);
        // Shows at most two fraction digits for gram values, so 12.3456 displays as 12.35, with
        // locale separators. The sodium formatter allows three digits and gives 12.346.
        NumberFormat integerPrecisionFormatter = NumberFormat.getNumberInstance();
        integerPrecisionFormatter.setMaximumFractionDigits(2);
        NumberFormat milligramsPrecisionFormatter = NumberFormat.getNumberInstance();
        milligramsPrecisionFormatter.setMaximumFractionDigits(3);
        LegendItem carbohydratesItem = new LegendItem(
                resources.getColor(R.color.piechart_with_legend_carbohydrate),
                resources.getString(R.string.foodlogging_5_carbohydrate_text)
                        + " ("+resources.getString(R.string.g_text)+")",
                integerPrecisionFormatter
        );
        LegendItem fatItem = new LegendItem(
                resources.getColor(R.color.piechart_with_legend_fat),
                resources.getString(R.string.foodlogging_5_fat_text)
                        + " ("+resources.getString(R.string.g_text)+")",
                integerPrecisionFormatter
        );
        LegendItem proteinItem = new LegendItem(
                resources.getColor(R.color.piechart_with_legend_protein),
                resources.getString(R.string.foodlogging_5_protein_text)
                        + " ("+resources.getString(R.string.g_text)+")",
                integerPrecisionFormatter
        );
        LegendItem sugarItem = new LegendItem(
                resources.getColor(R.color.piechart_with_legend_sugar),
                resources.getString(R.string.foodlogging_5_sugar_text)
                        + " ("+resources.getString(R.string.g_text)+")",
                integerPrecisionFormatter
        );
        // Sodium is labelled in milligrams and uses the three-digit formatter.
        LegendItem sodiumItem = new LegendItem(
                resources.getColor(R.color.piechart_with_legend_sodium),
                resources.getString(R.string.foodlogging_5_sodium_text)
                        + " ("+resources.getString(R.string.mg_text)+")",
                milligramsPrecisionFormatter
        );

        Map<String, LegendItem> legendItems = new HashMap<String, LegendItem>();
        legendItems.put(Nutrient.CARBOHYDRATE.name(), carbohydratesItem);
        legendItems.put(Nutrient.FAT.name(), fatItem);
        legendItems.put(Nutrient.PROTEIN.name(), proteinItem);
        legendItems.put(Nutrient.SUGAR.name(), sugarItem);
        legendItems.put(Nutrient.SODIUM.name(), sodiumItem);
        legendAdapter.setLegendItems(legendItems);
        legendListView.setAdapter(legendAdapter);
    }

    /**
     * The first model animates the chart in and later models animate a transition. The legend
     * takes the data directly.
     */
    public void setModel(NutritionModel model) {
        animatedPieChart.setModel(model);
        legendAdapter.setChartData(model);
    }
}
