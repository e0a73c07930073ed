package com.philips.moonshot.chart.pie;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.chart.ChartBounds;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.pie.model.PieChartData;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws a donut chart behind two centred labels. Slice geometry is cached in ChartBounds: left is
 * the start angle, top the full sweep, right the sweep currently drawn, and bottom the radius.
 */
public class PieChart extends LinearLayout implements PropertyChangeListener {

    @Bind("value")
    TextView valueText;

    @Bind("unit")
    TextView unitText;

    protected PieChartData model;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Map<String, Integer> valueColors;
    private Map<String, ChartBounds> sliceArcs;
    private ChartBounds emptyArc;

    private int innerCircleColor;
    private int accentColor;

    private float centerX;
    private float centerY;
    private float innerCircleRadiusFactor;
    private float accentFactor;
    private float innerRadius;
    private float outerRadius;


    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this call the arcs and circles are never
        // drawn.
        setWillNotDraw(false);
        init(context, attrs);
    }

    public PieChart(Context context) {
        this(context, null);
    }

    /**
     * Create the initial view setting up default styles
     */
    private void init(Context context, AttributeSet attrs) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pie_chart_centre_view, this, true
                );
        ButterFork.bind(this, view);

        unitText.setText(getContext().getString(R.string.kcal_text));

        setGravity(Gravity.CENTER);

        // Set some defaults here, incase the user didn't
        // apply style attributes
        if (attrs == null) {
            innerCircleColor = 0xff0000ff;
            innerCircleRadiusFactor = 0.55f;
            accentFactor = 0.035f;
            accentColor = 0xffcccccc;
        }

        // Set the styles read from the attributes
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.PieChart, 0, 0
        );
        int tempEmpty;
        try {
            innerCircleColor = typedArray.getColor(R.styleable.PieChart_inner_circle_color,
                    0xff0000ff);
            innerCircleRadiusFactor = typedArray.getFloat(R.styleable.PieChart_inner_circle_radius_factor,
                    .55f);
            accentFactor = typedArray.getFloat(R.styleable.PieChart_accent_factor, 0.035f);
            accentColor = typedArray.getColor(R.styleable.PieChart_accent_color,
                    0xffcccccc);
            tempEmpty = typedArray.getColor(R.styleable.PieChart_empty_values_color,
                    0xffcccccc);
        }
        finally {
            // The TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle();
        }

        // Initialize the arc holding the empty chart
        emptyArc = new ChartBounds();
        emptyArc.setColor(tempEmpty);
        emptyArc.setLeft(0f);
        // Full 360 degree circle. setCurrentSweepAngle scales right against this top value.
        emptyArc.setTop(360f); //Sweep
        emptyArc.setRight(360f); //Full sweep

        // Initialize an empty collection of arcs as we
        // don't have values at this time
        sliceArcs = new HashMap<>();

        // Layout previews get sample slices, since no model is supplied there.
        if (isInEditMode()) {
            showSampleData();
        }
    }

    private void showSampleData() {
        PieChartData sampleData = new PieChartData();
        sampleData.putValue("CARBOHYDRATES", new PieChartData.PieSliceValue(1.0, 1.0));
        sampleData.putValue("FAT", new PieChartData.PieSliceValue(2.5, 1.0));
        sampleData.putValue("PROTEIN", new PieChartData.PieSliceValue(3.0, 1.0));
        sampleData.putValue("SUGAR", new PieChartData.PieSliceValue(2.0, 1.0));
        sampleData.putValue("SODIUM", new PieChartData.PieSliceValue(1.1, 1.0));
        sampleData.setCenterValue(123.0);

        Map<String, Integer> colors = new HashMap<>();
        colors.put("CARBOHYDRATES", Color.rgb(91, 187, 183));
        colors.put("FAT", Color.rgb(248, 214, 117));
        colors.put("PROTEIN", Color.rgb(182, 191, 0));
        colors.put("SUGAR", Color.rgb(237, 67, 112));
        colors.put("SODIUM", Color.rgb(3, 102, 161));

        setModel(sampleData);
        setValuesColors(colors);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        layoutChart(width, height);
    }

    // Calculate all the required geometry data used in the chart.
    private void layoutChart(int width, int height) {

        // Calculat the required geometry
        centerX = (float) (getPaddingLeft() + width - getPaddingRight()) / 2;
        centerY = (float) (getPaddingTop() + height - getPaddingBottom()) / 2;

        // The radius fits the smaller padded side. For example, 200x150 with 10px padding on every
        // side gives radius 65, centred at (100, 75).
        float radius =
                Math.min(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom()) /
                        2f;

        RectF bounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Reset the bounds and radius of the empty arc
        emptyArc.setBounds(bounds);
        emptyArc.setBottom(radius);

        // Calculate for each slice in the data
        // the start angle and sweep angle
        if (model != null) {
            float startAngle = 0;
            for (String key : model.getKeys()) {
                // A key with no value counts as 0 and gets a zero sweep, which onDraw then skips.
                double value = model.getValue(key) == null ? 0 : model.getValue(key).getRatio();
                // Every model key must already have an entry here; setModel creates them.
                ChartBounds data = sliceArcs.get(key);
                data.setBounds(bounds);
                data.setBottom(radius);
                data.setLeft(startAngle);
                float sweepAngle;
                // Sweep is ratio / total * 360, e.g. ratio 2.5 of total 10 gives 90 degrees.
                // Slices follow each other clockwise from 0. With a zero total, every slice gets
                // the full 360 degrees.
                if (model.getTotal() != 0) {
                    sweepAngle = (float) value / (float) model.getTotal() * 360f;
                }
                else {
                    sweepAngle = 360f;
                }
                // Right starts equal to the full sweep, so after a re-layout slices are fully
                // drawn until the next setCurrentSweepAngle.
                data.setTop(sweepAngle);
                data.setRight(sweepAngle);
                startAngle += sweepAngle;
            }
        }

        // Calculate the white center circle and the accent ring
        // sizes based on what parts are being displayed
        innerRadius = innerCircleRadiusFactor * radius;
        // For example, radius 100 with factors 0.55 and 0.035 gives an inner circle of 55 and an
        // accent ring reaching 58.5.
        outerRadius = innerRadius + (accentFactor * radius);
    }

    /**
     *
     * Sets the data for the pie chart view and readjusts the geometry
     * caches to match the new data
     *
     * @param newModel Data model to be used
     */
    public void setModel(PieChartData newModel) {

        // Move the listener from the old model to the new one
        if (this.model != null) {
            // newModel must be non-null. The listener is moved so that only the shown model
            // triggers updates.
            model.removeListener(this);
        }
        newModel.addListener(this);

        // Create data items for each value
        // in the model, so we don't have
        // to keep creating and destroying
        // bounds for each layout pass
        sliceArcs.clear();
        // Arcs are rebuilt per key. Colors must be reapplied afterwards, because the new arcs
        // carry none.
        for (String key : newModel.getKeys()) {
            ChartBounds data = new ChartBounds();
            sliceArcs.put(key, data);
        }

        // Set the value
        if (newModel.getCenterValue() == null) {
            valueText.setText(getContext().getString(R.string.pie_chart_empty_value_indicator));
        }
        else {
            setMainText(newModel.getCenterValue());
        }

        // Assigned before layoutChart, which reads this.model.
        this.model = newModel;

        applyValueColors();

        // Recalculate the layout
        layoutChart(getWidth(), getHeight());
    }

    private void setMainText(double centerValue) {
        // Shows one decimal in the default locale, e.g. 123.0 becomes "123.0".
        valueText.setText(String.format("%.1f", centerValue));
    }

    /**
     * Sets the colors of the values in the current model.
     * @param valueColors Map with the value colors
     */
    public void setValuesColors(Map<String, Integer> valueColors) {
        this.valueColors = valueColors;
        applyValueColors();
    }

    /**
     * Apply a collection of values colors and update the current arcs collection
     */
    private void applyValueColors() {
        // Colors may arrive before or after the model, and whichever arrives second applies them.
        // Keys without a color keep their existing arc color.
        if (sliceArcs != null && valueColors != null) {
            for (String key : sliceArcs.keySet()) {
                ChartBounds arcData = sliceArcs.get(key);
                // Apply color if exists
                if (valueColors.containsKey(key)) {
                    arcData.setColor(valueColors.get(key));
                }
            }
        }
    }

    /**
     *
     * Update the current sweep angle and request a redraw
     *
     * @param currentSweepAngle 0 <= sweep <=1 where a value of 1 will indicate a full sweep,
     *                          values outside this range are clamped
     */
    public void setCurrentSweepAngle(float currentSweepAngle) {

        // For example, 0.5 turns a 90 degree slice into 45 degrees drawn.
        if (currentSweepAngle > 1) {
            currentSweepAngle = 1f;
        }
        else if (currentSweepAngle < 0) {
            // A negative sweep angle doesn't make sense, so make it 0 if negative
            currentSweepAngle = 0f;
        }

        emptyArc.setRight(emptyArc.getTop() * currentSweepAngle);

        for (ChartBounds data : sliceArcs.values()) {
            data.setRight(data.getTop() * currentSweepAngle);
        }

        // postInvalidate may be called off the UI thread.
        postInvalidate();
    }

    /**
     * Called when the view needs drawing!
     *
     * @param canvas Canvas used to draw stuff!
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draw each arc
        if (model != null && model.isEmpty()) {
            // An empty model draws only the empty arc, scaled by the same sweep fraction as the
            // slices.
            paint.setColor(emptyArc.getColor());
            canvas.drawArc(emptyArc.getBounds(), emptyArc.getLeft(), emptyArc.getRight(), true, paint);
        }
        else if (model != null) {
            for (ChartBounds arcData : sliceArcs.values()) {
                // Slices with a zero drawn sweep are skipped.
                if (arcData.getRight() != 0) {
                    paint.setColor(arcData.getColor());
                    canvas.drawArc(arcData.getBounds(), arcData.getLeft(), arcData.getRight(), true, paint);
                }
            }
        }

        // Draw the accent circle
        paint.setColor(accentColor);
        // The accent circle is drawn first and then covered by the inner circle, so only its outer
        // band stays visible.
        canvas.drawCircle(centerX, centerY, outerRadius, paint);

        // Draw the inner circle
        paint.setColor(innerCircleColor);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        // LinearLayout draws its child views after onDraw, so the labels appear over the circles.
        super.onDraw(canvas);
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Update the center value if that's the changed property.
        // For other properties, force to recalculate the layout
        // (geometry) of the chart
        if (event.getPropertyName().equals(PieChartData.PieChartProperty.CENTER_VALUE.name())) {
            // For this property only the centre label changes, and the value is parsed from its
            // string form. Any other property re-runs layoutChart at the current size.
            setMainText(Double.valueOf(event.getNewValue().toString()));
        } else {
            layoutChart(getWidth(), getHeight());
            postInvalidate();
        }
    }

    public void setInnerCircleColor(int innerCircleColor) {
        this.innerCircleColor = innerCircleColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }
}
