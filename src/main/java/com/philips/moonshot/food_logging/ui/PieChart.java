/*
 * Draws a nutrition donut chart with a number in its centre. It is a LinearLayout whose onDraw
 * paints one arc per model entry, then an accent circle and a filled inner circle over the arcs.
 * The constructor inflates the centre text views and builds the slices map, and both must exist
 * before setModel runs. setModel registers this view as a listener on the model, builds one slice
 * per name and lays the slices out. Later model events either update the centre text or recompute
 * the angles and redraw, and setCurrentSweepAngle scales every slice's drawn sweep so the chart
 * can be animated.
 */
package com.philips.moonshot.food_logging.ui;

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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.AppStyleables;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.PieSlice;
import com.philips.moonshot.food_logging.model.NutritionModel;
import com.philips.moonshot.food_logging.model.NutritionProperty;
import com.philips.moonshot.food_logging.model.NutrientValue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

public class PieChart extends LinearLayout implements PropertyChangeListener {

    protected NutritionModel model;
    /**
     * Full-circle slice drawn in place of the others when the model is empty. Its colour comes
     * from styled attribute index 2.
     */
    private PieSlice emptySlice;
    /**
     * Holds one slice per model name, keyed by that name. It is rebuilt on every setModel, so
     * slices from a previous model do not remain.
     */
    private Map<String, PieSlice> slices;
    private float centerX;
    private float centerY;
    private float outerRadius;
    /**
     * Radius of the centre disc, which is innerCircleRatio times the pie radius. outerRadius adds
     * ringWidthRatio times the pie radius, so the accent circle shows as a thin band around the
     * disc.
     */
    private float innerCircleRadius;
    private int innerCircleColor;
    private float innerCircleRatio;
    private float ringWidthRatio;
    private Paint paint;
    private int accentColor;
    private Map<String, Integer> valuesColors;

    @InjectView(R.id.value)
    TextView valueText;

    @InjectView(R.id.unit)
    TextView unitText;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A ViewGroup skips onDraw by default. Without this call, no arcs or circles would be
        // painted.
        setWillNotDraw(false);

        readAttributes(context, attrs);
    }

    /**
     * Supplies demo data for the layout editor. It is only called from readAttributes when
     * isInEditMode is true.
     */
    private void fillPreviewData() {
        NutritionModel model = new NutritionModel();
        model.putValue("CARBOHYDRATES", new NutrientValue(1.0, 1));
        model.putValue("FAT", new NutrientValue(2.5, 1));
        model.putValue("PROTEIN", new NutrientValue(3, 1));
        model.putValue("SUGAR", new NutrientValue(2, 1));
        model.putValue("SODIUM", new NutrientValue(1.100, 1));
        model.setCenterValue(123d);

        Map<String , Integer> colors = new HashMap<String, Integer>();
        colors.put("CARBOHYDRATES", Color.rgb(91,187,183));
        colors.put("FAT", Color.rgb(248,214,117 ));
        colors.put("PROTEIN", Color.rgb(182,191,0));
        colors.put("SUGAR", Color.rgb(237,67,112));
        colors.put("SODIUM", Color.rgb(3,102,161));


        setModel(model);
        setValuesColors(colors);
    }

    /**
     * Recomputes the centre, the radius and every slice's angles from the given size and padding.
     * Example with the default ratios: w=200, h=100 and all padding 10 give centre (100, 50),
     * radius min(180, 80)/2 = 40, an inner disc radius of 0.55*40 = 22 and an accent circle radius
     * of 22 + 0.035*40 = 23.4.
     */
    private void layoutSlices(int w, int h) {
        centerX = (getPaddingLeft() + w - getPaddingRight()) / 2f;
        centerY = (getPaddingTop() + h - getPaddingBottom()) / 2f;

        // The radius fits the smaller padded dimension, so the circle stays inside both.
        float radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h  - getPaddingTop() - getPaddingBottom()) / 2f;

        RectF outerBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        emptySlice.setBounds(outerBounds);
        emptySlice.setRadius(radius);

        if (model != null) {
            float nextSliceStartAngle = 0;
            int i = 0;
            while (i < model.size()) {
                for (String name : model.getNames()) {
                    // A missing value counts as 0. That gives the slice a zero sweep, which onDraw
                    // skips.
                    double value = model.get(name) == null ? 0 : model.get(name).getValue();
                    PieSlice slice = slices.get(name);
                    slice.setBounds(outerBounds);
                    slice.setRadius(radius);
                    slice.setStartAngle(nextSliceStartAngle);
                    // Each slice gets value/total of 360 degrees; for example, a value of 2 with a
                    // total of 8 sweeps 90 degrees. When the total is 0, every slice is given a
                    // full 360. Start angles accumulate so the slices sit end to end, and the
                    // current sweep is reset to the full sweep.
                    float sweepAngle = model.getTotal() == 0 ? 360 : (float) value / (float) model.getTotal() * 360;
                    slice.setSweepAngle(sweepAngle);
                    slice.setCurrentSweepAngle(sweepAngle);
                    nextSliceStartAngle += sweepAngle;
                }
                i++;
            }
        }
        innerCircleRadius = innerCircleRatio * radius;
        outerRadius = innerCircleRadius + ringWidthRatio * radius;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the centre layout's views are added as children of this chart.
        View centreView = inflater.inflate(R.layout.pie_chart_centre_view, this, true);

        // Binds valueText and unitText. Both are needed before the unit text is set below and
        // before setModel writes the value text.
        ButterKnife.inject(this, centreView);

        unitText.setText(getContext().getString(R.string.kcal_text));

        setGravity(Gravity.CENTER);

        if(attrs == null) {
            innerCircleColor = 0xFF0000FF;
            innerCircleRatio = 0.55f;
            ringWidthRatio = 0.035f;
            accentColor = 0xFFCCCCCC;
        }

        // The styled attribute indices are 0 for the inner circle colour, 1 for the inner circle
        // ratio, 2 for the slice colour, 3 for the accent colour and 4 for the ring width ratio.
        // Each default applies when its attribute is absent.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AppStyleables.PieChart, 0, 0);
        int slicesColor = 0;
        try {
            innerCircleColor = a.getColor(0, 0xFF0000FF);
            innerCircleRatio = a.getFloat(1, 0.55f);
            ringWidthRatio = a.getFloat(4, 0.035f);
            accentColor = a.getColor(3, 0xFFCCCCCC);
            slicesColor = a.getColor(2, 0xFFCCCCCC);
        } finally {
            // The TypedArray is recycled in a finally block, so it is released even if reading a
            // value throws.
            a.recycle();
        }

        emptySlice = new PieSlice();
        emptySlice.setColor(slicesColor);
        emptySlice.setStartAngle(0);
        emptySlice.setSweepAngle(360);
        emptySlice.setCurrentSweepAngle(360);
        // Created before fillPreviewData, because setModel clears and fills this map.
        slices = new HashMap<String, PieSlice>();

        if(isInEditMode()) {
            fillPreviewData();
        }
    }

    /**
     * Only slices whose name has an entry in valuesColors are recoloured; the others keep their
     * current colour. It runs from both setModel and setValuesColors, so the colours apply
     * whichever of the two is called first.
     */
    private void applyValuesColors() {
        if (slices == null || valuesColors == null) return;
        for (String name : slices.keySet()) {
            PieSlice slice = slices.get(name);
            if (valuesColors.containsKey(name)) {
                slice.setColor(valuesColors.get(name));
            }
        }
    }

    private void setMainText(double value) {
        // Formats with one decimal place in the default locale; for example, 123 shows as 123.0.
        String valueString = String.format("%.1f", value);
        valueText.setText(valueString);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty model draws only emptySlice, whose current sweep follows setCurrentSweepAngle.
        // With no model at all, no arcs are drawn and only the circles appear.
        if (model != null && model.isEmpty()) {
            paint.setColor(emptySlice.getColor());
            canvas.drawArc(emptySlice.getBounds(), emptySlice.getStartAngle(), emptySlice.getCurrentSweepAngle(), true, paint);
        } else if(model != null) {
            for (PieSlice slice : slices.values()) {
                // Slices with a zero current sweep are skipped instead of being drawn as empty
                // arcs.
                if (slice.getCurrentSweepAngle() == 0) continue;
                paint.setColor(slice.getColor());
                canvas.drawArc(slice.getBounds(), slice.getStartAngle(), slice.getCurrentSweepAngle(), true, paint);
            }
        }

        // The larger accent circle and then the inner circle cover the centre of the arcs. This
        // leaves a coloured ring with an accent band between the two circle radii.
        paint.setColor(accentColor);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);
        paint.setColor(innerCircleColor);
        canvas.drawCircle(centerX, centerY, innerCircleRadius, paint);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // geometry computed in setModel before the view was measured is replaced here with values
        // for the real size.
        layoutSlices(w, h);
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // A centre value change only updates the text. Any other property change lays out every
        // slice again at the current size.
        if (event.getPropertyName().equals(NutritionProperty.CENTER_VALUE.name())) {
            // The new value is parsed from its string form, so it must print as a number.
            setMainText(Double.valueOf(event.getNewValue().toString()));
        } else {
            layoutSlices(getWidth(), getHeight());
            // postInvalidate schedules a redraw and may be called from a thread other than the UI
            // thread.
            postInvalidate();
        }
    }

    /**
     * No redraw is requested, so the colour shows on the next draw.
     */
    public void setAccentColor(int color) {
        accentColor = color;
    }

    /**
     * Sets current sweep angle of pie chart slices as a fraction of their full sweep.
     * Value is clamped to the range [0,1].
     */
    public void setCurrentSweepAngle(float percentage) {
        // Clamping example: 1.5 becomes 1 and -0.2 becomes 0. A value of 0.5 turns a 90 degree
        // slice into a 45 degree arc.
        if (percentage > 1) {
            percentage = 1;
        } else if(percentage < 0) {
            percentage = 0;
        }

        // Each call scales from the full sweep, not from the current sweep, so repeated calls do
        // not compound.
        emptySlice.setCurrentSweepAngle(emptySlice.getSweepAngle() * percentage);
        for(PieSlice slice : slices.values()) {
            slice.setCurrentSweepAngle(slice.getSweepAngle() * percentage);
        }

        postInvalidate();
    }

    /**
     * No redraw is requested, so the colour shows on the next draw.
     */
    public void setInnerCircleColor(int color) {
        innerCircleColor = color;
    }

    /**
     * The model must not be null, because a listener is added to it straight away.
     */
    public void setModel(NutritionModel model) {
        // Detaching from the old model stops its events from laying out this chart for data it no
        // longer shows.
        if (this.model != null) {
            this.model.removeListener(this);
        }
        model.addListener(this);
        // New slices replace the old ones, and their colours are set by applyValuesColors below.
        slices.clear();

        for(String name : model.getNames()) {
            PieSlice slice = new PieSlice();
            slices.put(name, slice);
        }

        // A null centre value shows the empty indicator string instead of a number.
        if (model.getCenterValue() == null) {
            valueText.setText(getContext().getString(R.string.pie_chart_empty_value_indicator));
        } else {
            setMainText(model.getCenterValue());
        }

        // Assigned before layoutSlices, which reads this field to place the new slices.
        this.model = model;
        applyValuesColors();
        layoutSlices(getWidth(), getHeight());
    }

    /**
     * The map is kept, so later setModel calls recolour their new slices from it.
     */
    public void setValuesColors(Map<String, Integer> valuesColors) {
        this.valuesColors = valuesColors;
        applyValuesColors();
    }
}
