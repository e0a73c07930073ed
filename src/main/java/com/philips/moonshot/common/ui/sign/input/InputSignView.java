/*
 * Draws a circular input dial with three buttons (cancel, accept and select) placed on its rim by
 * angle, and turns touches on them into tap and drag callbacks that carry the touch angle. The
 * constructor runs setup, which prepares the paints, inflates the subclass's inner layout and adds
 * the buttons. show and hide drive the dial's scale with a rebound spring, and onDraw reads that
 * scale. A button takes new touches only after activate and stops after deactivate, and
 * setButtonAngle moves it either at once or through an AngleAnimatorListener.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.GeometryUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class InputSignView extends FrameLayout {

    public enum InputAction {
        ACCEPT,
        CANCEL,
        SELECT
    }

    ;

    public interface InputTouchListener {

        public void onDragStart(InputAction button, float angle);

        public void onDrag(InputAction button, float angle);

        public void onDragEnd(InputAction button, float angle);

        public void onTap(InputAction button, float angle);
    }

    public interface AnimationEndCallback {

        public void onEnd();
    }

    /**
     * Sizes in pixels for the screen density. Field initializers run after the base constructor,
     * so resources are available here, and before setup, which reads strokeWidth.
     */
    protected float radius = dpToPx(122);
    protected float strokeWidth = dpToPx(12);
    protected float buttonSize = dpToPx(70);

    protected Paint backgroundPaint;
    protected Paint strokePaint;
    protected Paint blackPaint;
    protected Paint whitePaint;
    /**
     * Starts at 0, so the circles are drawn at zero size until the spring sets it, as show does.
     */
    protected float scale;

    protected InputTouchListener touchListener;

    /**
     * Drives the dial's scale; each ButtonState creates its own spring from the same system.
     */
    SpringSystem springSystem = SpringSystem.create();
    Spring spring = springSystem.createSpring();
    /**
     * Set only by show and hide; while it is true, the background's alpha follows the scale.
     */
    boolean animating = false;

    /**
     * addButtons puts all three actions in, so lookups by action never return null afterwards.
     */
    HashMap<InputAction, ButtonState> buttons = new HashMap<InputAction, ButtonState>();

    /**
     * Scratch objects reused by handleTouch on every event.
     */
    int[] location = new int[2];
    PointF touchDown = new PointF();
    PointF center = new PointF();
    /**
     * Movement shorter than this distance still counts as a tap.
     */
    final float touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public InputSignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    public InputSignView(Context context) {
        this(context, null);
    }

    public InputSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Drops the earlier listeners first, so the end callback of an earlier animation never fires.
     * The callback runs when the spring comes to rest. Called directly, this leaves animating
     * false, so the background stays at full alpha.
     */
    public void animateScale(float to, float bounciness, float speed, final AnimationEndCallback callback) {
        animating = false;
        spring.removeAllListeners();
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                scale = (float) spring.getCurrentValue();
                invalidate();
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        });
        spring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(bounciness, speed));
        spring.setEndValue(to);
    }

    public void show(float bounciness, float speed, AnimationEndCallback callback) {
        animateScale(1, bounciness, speed, callback);
        // Set after animateScale because that call clears the flag.
        animating = true;
    }

    public void hide(float bounciness, float speed, AnimationEndCallback callback) {
        animateScale(0, bounciness, speed, callback);
        animating = true;
    }

    public void setOnInputTouchEvent(InputTouchListener inputTouchEvent) {
        touchListener = inputTouchEvent;
    }

    /**
     * Without animation the angle is set and the button moved at once, but targetAngle stays as it
     * was. An animated call whose target equals the stored targetAngle does nothing, and at first
     * that stored value is 0.
     */
    public void setButtonAngle(InputAction button, float r, boolean animate) {
        ButtonState buttonState = buttons.get(button);
        if (!animate) {
            buttonState.angle = r;
            layoutButton(buttonState);
        } else {
            if (buttonState.targetAngle != r) {
                // Wraps angles above -360 into 0 to 360: -30 becomes 330 and 390 becomes 30.
                buttonState.angle = (buttonState.angle + 360) % 360;
                buttonState.targetAngle = r;

                float startAngle = buttonState.angle;
                float delta = GeometryUtils.angleDelta(buttonState.angle, buttonState.targetAngle);
                // 500 ms per full turn, so a 90 degree delta takes 125 ms.
                float duration = Math.abs(delta) / 360f * 500;

                // Stops any running move and drops its listener, so only the new start and delta
                // drive the button.
                buttonState.animator.cancel();
                buttonState.animator.removeAllUpdateListeners();
                buttonState.animator.setFloatValues(0f, 1f);
                buttonState.animator.setDuration((long) duration);
                buttonState.animator.setInterpolator(new LinearInterpolator());
                buttonState.animator.addUpdateListener(AngleAnimatorListener.create(this, buttonState, startAngle, delta));
                buttonState.animator.start();
            }
        }
    }

    public void activate(InputAction button) {
        ButtonState buttonState = buttons.get(button);
        buttonState.activate();
    }

    public void deactivate(InputAction button) {
        ButtonState buttonState = buttons.get(button);
        buttonState.deactivate();
    }

    /**
     * Runs from the base constructor, before subclass field initializers; overriding classes call
     * it first and bind their views afterwards. The spring config set here applies until
     * animateScale sets another.
     */
    protected void setup() {
        backgroundPaint = createPaint(R.color.sign_view_background, Style.FILL);
        strokePaint = createPaint(R.color.sign_manual_input_circle_stroke, Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        blackPaint = createPaint(R.color.black, Style.FILL);
        whitePaint = createPaint(R.color.white, Style.FILL);

        spring.setSpringConfig(SpringConfig.fromBouncinessAndSpeed(10.0, 5.0));

        // The inner layout is added before the buttons, so the buttons lie on top of it.
        addView(LayoutInflater.from(getContext()).inflate(getContainerViewResId(), null));
        addButtons();
        // A ViewGroup skips onDraw by default; this turns it back on so the dial gets drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The base layout centres the buttons, and their rim positions are then applied as
        // translations.
        for (ButtonState b : buttons.values()) {
            layoutButton(b);
        }
    }

    private void addButtons() {
        IconCircleView v1 = new IconCircleView(getContext());
        v1.setContentDescription(getResources().getString(R.string.manual_input_cancel_conent_desc));
        v1.setText(R.string.font_icon_no);
        buttons.put(InputAction.CANCEL, new ButtonState(v1));

        IconCircleView v2 = new IconCircleView(getContext());
        v2.setContentDescription(getResources().getString(R.string.manual_input_accept_conent_desc));
        v2.setText(R.string.font_icon_yes);
        buttons.put(InputAction.ACCEPT, new ButtonState(v2));

        ArrowsCircleView v3 = new ArrowsCircleView(getContext());
        v3.setContentDescription(getResources().getString(R.string.manual_input_change_conent_desc));
        ButtonState buttonState = new ButtonState(v3);
        // Only the select button turns with its angle, which keeps its arrows aligned with the
        // radius.
        buttonState.rotatable = true;
        buttons.put(InputAction.SELECT, buttonState);

        for (Map.Entry<InputAction, ButtonState> entry : buttons.entrySet()) {
            addView(entry.getValue().view, new FrameLayout.LayoutParams((int) buttonSize, (int) buttonSize, Gravity
                    .CENTER));
            // Each button gets its own listener bound to its map entry, so the touch handler knows
            // which state and action it received.
            entry.getValue().view.setOnTouchListener(ButtonTouchListener.create(this, entry));
        }
    }

    /**
     * Buttons are centred by gravity, so the translation is the offset from the dial's centre;
     * adding half the stroke puts the button's centre on the middle of the stroke ring.
     */
    void layoutButton(ButtonState b) {
        float rad = GeometryUtils.degreesToRadians(b.angle);
        final float offset = strokeWidth / 2;
        PointF p = GeometryUtils.polarToPoint(rad, radius + offset);
        b.view.setTranslationX(p.x);
        b.view.setTranslationY(p.y);
        if (b.rotatable) {
            b.view.setRotation(b.angle);
        }
    }

    protected Paint createPaint(int colorRes, Style style) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(colorRes));
        paint.setStyle(style);
        paint.setDither(true);
        paint.setAntiAlias(true);

        return paint;
    }

    protected float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Returns false with no listener, so the touch is not consumed. The angle is that of the touch
     * around the dial's centre, found from raw coordinates and the view's position in the window.
     */
    boolean handleTouch(ButtonState b, InputAction button, MotionEvent event) {
        if (touchListener == null) {
            return false;
        }

        int action = event.getActionMasked();
        touchDown.set(event.getRawX(), event.getRawY());
        getLocationInWindow(location);
        center.set(location[0] + getWidth() / 2, location[1] + getHeight() / 2);
        float r = GeometryUtils.radiansToDegrees(GeometryUtils.polarAngle(touchDown.x - center.x, touchDown.y - center.y));

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A button that is not active turns the gesture down at its start.
                if (!b.pressed) {
                    return false;
                }
                b.dragging = false;
                b.downPoint.x = touchDown.x;
                b.downPoint.y = touchDown.y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (b.dragging) {
                    touchListener.onDrag(button, r);
                } else {
                    // Once the finger has moved at least touchSlop from its down point,
                    // onDragStart fires once, and later moves call onDrag.
                    float d = GeometryUtils.distance(touchDown, b.downPoint);
                    if (d >= touchSlop) {
                        b.dragging = true;
                        touchListener.onDragStart(button, r);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled like a release, so an accepted gesture ends with either
                // onDragEnd or onTap.
                if (b.dragging) {
                    touchListener.onDragEnd(button, r);
                } else {
                    touchListener.onTap(button, r);
                }
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int c = getResources().getColor(R.color.sign_manual_input_background);
        float a = Color.alpha(c);
        // Background alpha follows the scale clamped to 0..1, since the spring can overshoot: an
        // alpha of 200 at scale 0.5 gives 100.
        float s = animating ? Math.max(Math.min(scale, 1f), 0f) : 1f;
        canvas.drawARGB((int) (s * a), Color.red(c), Color.green(c), Color.blue(c));
        int vw = getWidth();
        int vh = getHeight();
        float centerX = (float) vw / 2f;
        float centerY = (float) vh / 2f;
        // Scales around the centre and is not restored, so anything a subclass draws after
        // super.onDraw is scaled too.
        canvas.scale(scale, scale, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        // The stroke is centred at the radius plus half its width, so it lies just outside the
        // filled circle.
        canvas.drawCircle(centerX, centerY, radius + strokeWidth / 2, strokePaint);
    }

    public abstract int getContainerViewResId();

    /**
     * Holds each button's view, rim angle, scale spring and gesture state.
     */
    class ButtonState {

        View view;
        ValueAnimator animator = new ValueAnimator();
        float angle;
        /**
         * The last animation target, which setButtonAngle compares against to skip repeated calls.
         */
        float targetAngle;
        boolean rotatable;
        /**
         * Set by activate and cleared by deactivate; it gates new touch gestures.
         */
        boolean pressed;
        boolean dragging;
        private Spring spring;
        PointF downPoint = new PointF();

        ButtonState(final View view) {
            this.view = view;
            // Starts at full size; the end value set by activate or deactivate then animates the
            // view's scale.
            spring = springSystem.createSpring();
            spring.setCurrentValue(1.0);

            spring.addListener(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    float v = (float) spring.getCurrentValue();
                    view.setScaleX(v);
                    view.setScaleY(v);
                }
            });
        }

        void activate() {
            spring.setEndValue(1.0);
            pressed = true;
        }

        void deactivate() {
            // Shrinks the button to nothing and blocks new gestures.
            spring.setEndValue(0.0);
            pressed = false;
        }
    }
}
