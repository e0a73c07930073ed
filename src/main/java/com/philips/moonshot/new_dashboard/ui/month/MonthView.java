/*
 * Draws one calendar month as a grid of day cells below a row of short weekday names, and reports
 * taps on a day. buildDays computes each day's weekday column and week row into dayCells, onDraw
 * sizes the grid from the view and its padding, and onTouchEvent maps a short tap back to a cell
 * with the same column and row math. Callers change the month with setMonthDate, color days with
 * setDayState and receive taps through setOnDateSelectedListener.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.GeometryUtils;
import com.philips.moonshot.new_dashboard.ui.ChartClickListener;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import java.beans.ConstructorProperties;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class MonthView extends View {

    /**
     * Shared scratch object: isInMonth, buildDays, setMonthDate and onTouchEvent all overwrite its
     * time, so the fields year and month, not this calendar, hold the shown month.
     */
    private Calendar calendar = Calendar.getInstance();

    private DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();

    /**
     * Displayed year and zero-based Calendar month, starting at the current date.
     */
    private int year = calendar.get(Calendar.YEAR);

    private int month = calendar.get(Calendar.MONTH);

    private float headerTextSize;

    private float innerVerticalPadding;

    private float innerHorizontalPadding;

    private int firstDayOfWeek = calendar.getFirstDayOfWeek();

    /**
     * Recomputed on each onDraw. onTouchEvent reuses the last values, so before the first draw
     * both are 0 and no cell can be hit.
     */
    private float cellWidth;

    private float cellHeight;

    private final Map<Integer, DayCell> dayCells = new TreeMap<Integer, DayCell>();

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    PointF downPoint = new PointF();
    PointF upPoint = new PointF();
    float touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    private ChartClickListener dateSelectedListener;

    /**
     * Per-day circle color, the color reported to the date listener, and outline or fill. Only
     * NO_DATA reports a color other than its circle color.
     */
    public enum DayState {
        NO_DATA(R.color.philips_bright_blue_alpha_20, R.color.philips_white, Paint.Style.STROKE),
        NO_TARGET(R.color.philips_very_dark_blue, Paint.Style.FILL),
        TARGET_LOW(R.color.philips_aux_red, Paint.Style.FILL),
        TARGET_MEDIUM(R.color.philips_aux_orange, Paint.Style.FILL),
        TARGET_HIGH(R.color.philips_aux_green, Paint.Style.FILL);

        final int colorRes;
        final int textColorRes;
        final Paint.Style paintStyle;

        DayState(int colorRes, Paint.Style paintStyle) {
            this(colorRes, colorRes, paintStyle);
        }

        DayState(int colorRes, int textColorRes, Paint.Style paintStyle) {
            this.colorRes = colorRes;
            this.textColorRes = textColorRes;
            this.paintStyle = paintStyle;
        }
    }

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.RED);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.philips_very_dark_blue));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // headerTextSize is still 0 here because the attributes are read below; onDraw sets the
        // real size before drawing.
        textPaint.setTextSize(headerTextSize);
        textPaint.setTypeface(TypefaceUtils.load(getContext().getAssets(), "fonts/CentraleSans-Book.otf"));

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.MonthView, defStyle, 0);

        headerTextSize = a.getDimensionPixelSize(
                0, getResources().getDimensionPixelSize(R.dimen.text_size_medium));
        innerVerticalPadding = a.getDimensionPixelSize(
                1, getResources().getDimensionPixelSize(R.dimen.margin_5_dp));
        innerHorizontalPadding = a.getDimensionPixelSize(
                2, getResources().getDimensionPixelSize((R.dimen.margin_5_dp)));
        a.recycle();

        buildDays();
    }

    /**
     * Overwrites calendar with date; setDayState relies on this to read the day of month right
     * afterwards.
     */
    boolean isInMonth(Date date) {
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month;
    }

    /**
     * Keeps the passed object itself, whose first day of week sets the columns after the rebuild;
     * an equal calendar skips the rebuild.
     */
    public void setCalendar(Calendar newCalendar) {
        if(!calendar.equals(newCalendar)) {
            calendar = newCalendar;
            buildDays();
        }
    }

    /**
     * Only the year and month matter. A rebuild, which resets every day to NO_DATA, happens only
     * when one of them changes.
     */
    public void setMonthDate(Date monthDate) {
        calendar.setTime(monthDate);
        final int newYear = calendar.get(Calendar.YEAR);
        final int newMonth = calendar.get(Calendar.MONTH);
        if(newYear != year || newMonth != month) {
            year = newYear;
            month = newMonth;
            buildDays();
        }
    }

    /**
     * These setters take a dimension resource id rather than pixels, and they do not invalidate,
     * so the new value shows on the next draw.
     */
    public void setHeaderFontSize(final int dimensionResId) {
        headerTextSize = getResources().getDimensionPixelSize(dimensionResId);
    }

    public void setInnerHorizontalPadding(final int dimensionResId) {
        innerHorizontalPadding = getResources().getDimensionPixelSize(dimensionResId);
    }

    public void setInnerVerticalPadding(final int dimensionResId) {
        innerVerticalPadding = getResources().getDimensionPixelSize(dimensionResId);
    }

    /**
     * Dates outside the shown month are ignored; postInvalidate can schedule the redraw from any
     * thread.
     */
    public void setDayState(Date date, DayState dayState) {
        if(isInMonth(date)) {
            dayCells.get(calendar.get(Calendar.DAY_OF_MONTH)).dayState = dayState;
            postInvalidate();
        }
    }

    public void setOnDateSelectedListener(ChartClickListener listener) {
        this.dateSelectedListener = listener;
    }

    private void buildDays() {
        calendar.clear();
        calendar.set(year, month, 1);

        firstDayOfWeek = calendar.getFirstDayOfWeek();
        dayCells.clear();

        for(int dayNr = 1, maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); dayNr <= maxDays; dayNr++) {
            calendar.set(Calendar.DAY_OF_MONTH, dayNr);
            final int dow = calendar.get(Calendar.DAY_OF_WEEK);
            // The row is 1-based: the day number minus the day's own column, rounded up to whole
            // weeks. Example with Sunday first and day 1 a Wednesday (column 3): day 1 gives
            // (0-3+6)/7+1 = 1, and day 5, a Sunday in column 0, gives (4-0+6)/7+1 = 2.
            final int weekOfMonth = (dayNr - 1 - (dow + 7 - firstDayOfWeek) % 7 + 6) / 7 + 1;
            dayCells.put(dayNr, new DayCell(dayNr, dow, weekOfMonth, DayState.NO_DATA));
        }

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float paddedWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final float paddedHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Seven columns and six gaps fill the width; the header, six rows and six gaps fill the
        // height, so a month spanning six weeks still fits.
        cellWidth = (paddedWidth - 6 * innerHorizontalPadding) / 7;
        cellHeight = (paddedHeight - headerTextSize - 6 * innerVerticalPadding) / 6;

        canvas.translate(getPaddingLeft(), getPaddingTop());

        // Reset on each pass because drawDay leaves textPaint at the day-number size.
        textPaint.setTextSize(headerTextSize);
        for(int dow = Calendar.SUNDAY; dow <= Calendar.SATURDAY; dow++) {
            // getShortWeekdays is indexed by the Calendar constants, so SUNDAY to SATURDAY read it
            // directly.
            final String dayName = dateFormatSymbols.getShortWeekdays()[dow];
            final float cx = getColumnX(dow) + cellWidth / 2;
            final float cy = headerTextSize;
            canvas.drawText(dayName, cx, cy, textPaint);
        }

        for(DayCell dayCell : dayCells.values()) {
            // Save and restore keep each cell's translation from adding onto the next cell's.
            final int state = canvas.save(Canvas.MATRIX_SAVE_FLAG);
            canvas.translate(getColumnX(dayCell.dayOfWeek), getRowY(dayCell.weekOfMonth));
            drawDay(canvas, dayCell, cellWidth, cellHeight);
            canvas.restoreToCount(state);
        }
    }

    private float getColumnX(final int dayOfWeek) {
        // Example: with MONDAY (2) first, SUNDAY (1) gives (1+7-2)%7 = 6, the last column.
        final int col = (dayOfWeek + 7 -  firstDayOfWeek) % 7;
        return (cellWidth + innerHorizontalPadding) * col;
    }

    private float getRowY(final int weekOfMonth) {
        return (cellHeight + innerVerticalPadding) * (weekOfMonth - 1) + headerTextSize + innerVerticalPadding;
    }

    /**
     * The circle fills the top 70 percent of the cell, with its diameter capped by the cell width.
     * Its stroke of 15 percent of the radius shows only for the outlined NO_DATA style. The day
     * number fills the bottom band, with its baseline at the cell bottom.
     */
    protected void drawDay(Canvas canvas, DayCell dayCell, float itemWidth, float itemHeight) {
        fillPaint.setColor(getResources().getColor(dayCell.dayState.colorRes));
        fillPaint.setStyle(dayCell.dayState.paintStyle);

        final float circleRatio = 0.7f;

        final float textHeight = itemHeight * circleRatio;
        final float circleCy = textHeight / 2;
        final float circleCx = itemWidth / 2;
        final float circleSide = Math.min(itemWidth, textHeight);
        final float radius = circleSide / 2;
        fillPaint.setStrokeWidth(radius * 0.15f);
        canvas.drawCircle(circleCx, circleCy, radius, fillPaint);

        final float textCy = textHeight + (itemHeight - textHeight);

        textPaint.setTextSize(itemHeight - textHeight);
        canvas.drawText(Integer.toString(dayCell.dayNumber), circleCx, textCy, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A move beyond touchSlop between down and up is not a tap, so it returns false. Every
        // other case returns true, so later events of the gesture keep arriving.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                upPoint.set(event.getX(), event.getY());
                if(GeometryUtils.distance(downPoint, upPoint) > touchSlop) {
                    return false;
                }

                // The hit test checks the down point against the cell bounds from the last draw,
                // shifted by the padding, with the edges excluded. The reported rectangle covers
                // only the circle band, and clear makes the reported date midnight of that day.
                for(DayCell dayCell : dayCells.values()) {
                    float cellX = getColumnX(dayCell.dayOfWeek) + getPaddingLeft();
                    float cellY = getRowY(dayCell.weekOfMonth) + getPaddingTop();
                    if (dateSelectedListener != null && downPoint.x > cellX && downPoint.x < cellX + cellWidth && downPoint.y > cellY && downPoint.y < cellY + cellHeight) {
                        calendar.clear();
                        calendar.set(year, month, dayCell.dayNumber);
                        RectF rect = new RectF(cellX, cellY, cellX + cellWidth, cellY + cellHeight * 0.7F);
                        dateSelectedListener.onChartClick(calendar.getTime(), rect, dayCell.dayState.textColorRes);
                    }
                }
                break;

        }
        return true;
    }

    /**
     * weekOfMonth is the 1-based row; dayState is the only field that changes after buildDays.
     */
    static class DayCell {

        @ConstructorProperties({"dayNr", "dayOfWeek", "weekOfMonth", "dayState"})
        public DayCell(final int dayNumber, final int dayOfWeek, final int weekOfMonth, final DayState dayState) {
            this.dayNumber = dayNumber;
            this.dayOfWeek = dayOfWeek;
            this.weekOfMonth = weekOfMonth;
            this.dayState = dayState;
        }

        int dayNumber;
        int dayOfWeek;
        int weekOfMonth;
        DayState dayState;
    }
}
