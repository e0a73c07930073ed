/*
 * A card the user can drag sideways to uncover a row of actions behind it, with delete on one side
 * and bookmark and share on the other. Touches on the content view go to onCardTouch, which moves
 * the card container while dragging and averages recent speed on release. It then either hands off
 * to a frame-by-frame fling in onFlingFrame or snaps to the nearest resting point. Both paths
 * clamp motion with applyResistance against the bounds updateBounds computes on every layout.
 * Subclasses supply the content through setContentView and the height through setCardSize.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.drawables.CornerTriangleDrawable;
import com.philips.moonshot.common.ui.drawables.GradientBorderDrawable;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

@SuppressWarnings("UnusedDeclaration")
public abstract class NewsfeedCardView extends FrameLayout {

    @InjectView(R.id.newsfeed_card_action_container) LinearLayout actionContainer;
    @InjectView(R.id.newsfeed_card_bookmark_view) View bookmarkView;
    @InjectView(R.id.newsfeed_card_container) FrameLayout cardContainer;
    @InjectView(R.id.newsfeed_card_size_limiter) ViewGroup contentSizeLimiter;

    /**
     * Null until setContentView first runs; getCardBitmap needs it set.
     */
    private View contentView;
    /**
     * Actions fill the row's height and wrap their width, which updateActionWidths later evens
     * out; spaces have a fixed width.
     */
    private ViewGroup.LayoutParams actionLayoutParams;
    private ViewGroup.LayoutParams spaceLayoutParams;
    /**
     * These two set the drag bounds in updateBounds: delete the right bound, bookmark the left
     * one.
     */
    private NewsfeedCardActionView deleteActionView;
    private NewsfeedCardActionView bookmarkActionView;
    /**
     * A TreeMap with enum keys iterates in declaration order: DELETE, BOOKMARK, SHARE.
     */
    private Map<CardAction, NewsfeedCardActionView> actionViews = new TreeMap<>();
    /**
     * Kept here by the overridden setters rather than on the view: the click listener runs only
     * from handleTap, and the touch listener sees only ACTION_DOWN.
     */
    private View.OnClickListener clickListener;
    private View.OnTouchListener touchListener;
    OnActionClickListener actionListener;
    private OnInteractionListener interactionListener;

    // Used to detect when the dragging motion actually begins
    private float downX = 0;
    // Used to calculate velocity
    private float lastX = 0;
    private long lastEventTime = 0;
    // Start position of cardContainer when touch event started
    private float startTranslationX = 0;
    // True when card is dragged around
    private boolean dragging = false;
    // True while the card is flinging
    private boolean flinging = false;
    // Last known velocity of card, in pixels per millisecond
    private float velocity = 0;
    // Recent velocity samples; once more than four are stored the oldest one is dropped
    private Queue<Float> velocities = new ArrayDeque<>();
    // Deceleration to slow down after fling, in pixels per millisecond squared
    private float deceleration = 0;
    // The current x position of the flinging motion
    private float flingStartX = 0f;
    // Used to animate the fling motion frame by frame
    Choreographer choreographer = Choreographer.getInstance();
    // The lower bound of X (when Bookmark View is fully displayed)
    private float minX = 0;
    // The upper bound of X (when Delete View is fully displayed)
    private float maxX = 0;
    // Last computed frame time
    private long lastFrameTime = 0;
    // Position the card was last snapped to
    private float snapPosition = 0;

    public NewsfeedCardView(Context context) {
        super(context);
        initView();
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionListener = listener;
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Subclasses return an id for their kind of card; InspirationalNewsfeedCardView returns its
     * layout resource id.
     */
    abstract int getViewType();

    public Bitmap getCardBitmap() {
        contentView.buildDrawingCache();
        Bitmap sharedBitmap = contentView.getDrawingCache();
        // The cache bitmap is released by destroyDrawingCache, so a mutable copy with the same
        // config is returned instead.
        Bitmap bitmap = sharedBitmap.copy(sharedBitmap.getConfig(), true);
        contentView.destroyDrawingCache();
        return bitmap;
    }

    protected void setCardSize(CardSize cardSize) {
        // The height is the size's height dimension plus the shadow size at top and bottom, e.g.
        // 200 px with an 8 px shadow gives 216 px. The width fills the parent, and the size's
        // width resource is not used here.
        contentSizeLimiter.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(cardSize.heightRes) + getResources().getDimensionPixelSize(R.dimen.newsfeed_card_shadow_size) * 2, Gravity.CENTER));
    }

    protected void setContentView(View contentView) {
        // Unhooking the old view's touch listener keeps a removed view from still driving the
        // drag.
        if (this.contentView != null) {
            cardContainer.removeView(this.contentView);
            this.contentView.setOnTouchListener(null);
        }
        this.contentView = contentView;
        // Index 0 draws the content below any other children of the card container.
        cardContainer.addView(this.contentView, 0);
        // The content view, not this card, receives the touches that start the whole drag and tap
        // logic.
        this.contentView.setOnTouchListener(this::onCardTouch);
    }

    private void initView() {
        inflate(getContext(), R.layout.newsfeed_card, this);
        ButterKnife.inject(this);

        actionLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        spaceLayoutParams = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.newsfeed_card_action_space_size), ViewGroup.LayoutParams.MATCH_PARENT);

        // The row ends up as DELETE, space, space, BOOKMARK, space, SHARE. DELETE must go first
        // because addAction records the first action it adds as the bookmark action.
        addFirstAction(CardAction.DELETE);
        addAction(CardAction.BOOKMARK);
        addAction(CardAction.SHARE);

        cardContainer.setBackground(new GradientBorderDrawable(getResources().getDimensionPixelSize(R.dimen.philips_content_padding), getResources().getColor(R.color.newsfeed_card_shadow)));

        bookmarkView.setBackground(new CornerTriangleDrawable(getResources().getDimensionPixelSize(R.dimen.newsfeed_card_bookmark_size), getResources().getColor(R.color.newsfeed_card_bookmark_color)));
        // The corner marker stays hidden until setBookmark(true).
        bookmarkView.setVisibility(INVISIBLE);

        // Runs after all three actions exist, so they all get one shared width.
        updateActionWidths();
    }

    private void addFirstAction(CardAction action) {
        NewsfeedCardActionView actionView = createActionView(action);
        addSpace(0);
        actionContainer.addView(actionView, 0, actionLayoutParams);
        deleteActionView = actionView;
    }

    private void addAction(CardAction action) {
        NewsfeedCardActionView actionView = createActionView(action);
        addSpace(actionContainer.getChildCount());
        actionContainer.addView(actionView, actionContainer.getChildCount(), actionLayoutParams);

        // Only the first action added here is kept, which initView makes BOOKMARK; SHARE does not
        // replace it.
        if (bookmarkActionView == null) {
            bookmarkActionView = actionView;
        }
    }

    private void addSpace(int index) {
        actionContainer.addView(new Space(getContext()), index, spaceLayoutParams);
    }

    private NewsfeedCardActionView createActionView(CardAction action) {
        NewsfeedCardActionView actionView = new NewsfeedCardActionView(getContext());
        actionView.setIcons(action.iconRes, action.selectedIconRes);
        actionView.setTitle(action.titleRes);
        actionView.setContentDescription(getResources().getString(action.titleRes));

        actionView.setOnClickListener(v -> {
            // Bookmark toggles its own state before the listener is told, so onActionClick already
            // sees the new isBookmarked value.
            if (action == CardAction.BOOKMARK) {
                setBookmark(!isBookmarked());
            }
            if (actionListener != null) {
                actionListener.onActionClick(this, action);
            }
        });

        actionViews.put(action, actionView);

        return actionView;
    }

    private void updateActionWidths() {
        int maxWidth = 0;
        for (NewsfeedCardActionView actionView : actionViews.values()) {
            // measure(0, 0) passes unspecified specs, so each view reports its natural width; all
            // then get the widest, e.g. 80, 96 and 72 become 96.
            actionView.measure(0, 0);
            maxWidth = Math.max(maxWidth, actionView.getMeasuredWidth());
        }

        for (NewsfeedCardActionView actionView : actionViews.values()) {
            actionView.getLayoutParams().width = maxWidth;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bounds depend on the laid-out action positions and container width, so they are
        // recomputed on every layout.
        updateBounds();
    }

    final boolean onCardTouch(View view, MotionEvent event) {
        // Raw screen coordinates, because the content moves with the card and its local
        // coordinates would shift mid-drag.
        float eventX = event.getRawX();
        int action = event.getActionMasked();
        long eventTime = event.getEventTime();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = eventX;
                lastX = eventX;
                lastEventTime = eventTime;
                // Stops a snap animation and starts from wherever the card is now; clearing
                // flinging ends a running fling at its next frame.
                cardContainer.animate().cancel();
                startTranslationX = cardContainer.getX();
                dragging = false;
                flinging = false;
                velocities.clear();
                if (touchListener != null) {
                    touchListener.onTouch(view, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    cardContainer.setX(applyResistance(startTranslationX - (downX - event.getRawX())));
                } else if (Math.abs(downX - eventX) > 20) {
                    dragging = true;
                    downX = eventX;
                }
                // Equal timestamps would divide by zero, so they add no sample. A sample is in px
                // per ms, e.g. 30 px in 15 ms gives 2.0.
                if (eventTime != lastEventTime) {
                    velocities.add((eventX - lastX) / (eventTime - lastEventTime));
                    // For example, with samples -2, 1, 3, 0.5 and then 2, the -2 is dropped. The
                    // queue keeps the newest values.
                    if (velocities.size() > 4) {
                        velocities.remove();
                    }
                }
                lastX = eventX;
                lastEventTime = eventTime;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocity = 0;
                    for (Float f : velocities) {
                        velocity += f;
                    }
                    // The average of up to four latest samples, e.g. 0.8, 1.0, 1.2 and 1.0 give
                    // 1.0 px/ms.
                    velocity /= velocities.size();
                    if (Math.abs(velocity) > 0.1f) {
                        // The deceleration has the opposite sign to velocity and is sized so the
                        // speed reaches zero after 300 ms.
                        deceleration = -velocity / 300f;
                        // The fling starts from the unresisted finger position, so resistance is
                        // applied fresh each frame instead of compounding.
                        flingStartX = startTranslationX - (downX - event.getRawX());
                        lastFrameTime = System.nanoTime();
                        flinging = true;
                        // Frame callbacks fire once, so onFlingFrame re-posts itself while the
                        // fling runs.
                        choreographer.postFrameCallback(this::onFlingFrame);
                    } else {
                        snapToNearest();
                    }
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    handleTap();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    void onFlingFrame(long frameTimeNanos) {
        // Cleared by a new touch down or resetPosition; the chain then stops because no callback
        // is posted.
        if (flinging) {
            // The division is on longs, so dt is in whole milliseconds: a 16.7 ms frame counts as
            // 16.
            float dt = (frameTimeNanos - lastFrameTime) / 1000000;
            lastFrameTime = frameTimeNanos;

            // Velocity is slowed down towards 0 and never passes 0
            if (velocity > 0) {
                // Example: with velocity 1.0, deceleration -1/300 and dt 16, this adds max(-0.053,
                // -1.0), leaving about 0.947.
                velocity += Math.max(deceleration * dt, -velocity);
            } else {
                velocity += Math.min(deceleration * dt, -velocity);
            }

            // flingStartX holds the unresisted position; only the drawn X goes through
            // applyResistance.
            flingStartX = flingStartX + velocity * dt;
            cardContainer.setX(applyResistance(flingStartX));
            // The fling stops below 0.1 px/ms; from 1.0 px/ms that takes 270 ms, since 0.9 is lost
            // at 1/300 per ms.
            if (Math.abs(velocity) > 0.1f) {
                choreographer.postFrameCallback(this::onFlingFrame);
            } else {
                snapToNearest();
            }
        }
    }

    private float applyResistance(float x) {
        // Past a bound the excess o maps to 50 * o / (o + 50), which nears but never reaches 50
        // px: 50 px of excess shows as 25 and 150 px as 37.5.
        if (x < minX) {
            float overscroll = minX - x;
            //Limit overscroll by 50f pixels
            return minX - (50f * overscroll / (overscroll + 50f));
        } else if (x > maxX) {
            float overscroll = x - maxX;
            //Limit overscroll by 50f pixels
            return maxX + (50f * overscroll / (overscroll + 50f));
        } else {
            return x;
        }
    }

    private void updateBounds() {
        // maxX comes from the delete action's right edge, and minX from the bookmark action's left
        // edge less the container width; each is adjusted by the container's left padding.
        maxX = deleteActionView.getX() + deleteActionView.getWidth() - cardContainer.getPaddingLeft();
        minX = cardContainer.getPaddingLeft() + bookmarkActionView.getX() - cardContainer.getWidth();
    }

    private void snapToNearest() {
        float currentX = cardContainer.getX();
        float target = 0;
        // Picks the nearest of closed at 0, minX and maxX, e.g. minX -300, maxX 200 and x -180
        // give -300, since 120 beats 180 and 380 does not beat 120.
        if (Math.abs(minX - currentX) < Math.abs(currentX)) {
            target = minX;
        }
        if (Math.abs(maxX - currentX) < Math.abs(target - currentX)) {
            target = maxX;
        }
        // The listener fires only when the resting point changes, not on each snap back to the
        // same place.
        if (snapPosition != target) {
            if (interactionListener != null) {
                interactionListener.onInteraction(this);
            }
            snapPosition = target;
        }
        cardContainer.animate().setDuration(200).translationX(target).start();
    }

    private void handleTap() {
        // Tapping an open card closes it instead of counting as a click.
        if (cardContainer.getX() != 0) {
            resetPosition(true);
        } else if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    public void setBookmark(boolean bookmarked) {
        // The bookmark action's selected state is the only record of being bookmarked;
        // isBookmarked reads it back.
        actionViews.get(CardAction.BOOKMARK).setSelected(bookmarked);
        bookmarkView.setVisibility(bookmarked ? VISIBLE : INVISIBLE);
    }

    public boolean isBookmarked() {
        return actionViews.get(CardAction.BOOKMARK).isSelected();
    }

    public void resetPosition(boolean animate) {
        // After a reset, the next snap away from 0 notifies the interaction listener again.
        snapPosition = 0;
        // Without animation, or when the card is already closed, it jumps to 0 and any fling
        // stops.
        if (!animate || cardContainer.getX() == 0) {
            flinging = false;
            cardContainer.setX(0);
        } else if (cardContainer.getAnimation() == null || cardContainer.getAnimation().hasEnded()) {
            flinging = false;
            cardContainer.animate().setDuration(200).translationX(0).start();
        }
    }

    /**
     * Holds width and height dimension resources for each card size; setCardSize reads only the
     * height.
     */
    public enum CardSize {
        SMALL(R.dimen.newsfeed_card_size_small_width, R.dimen.newsfeed_card_size_small_height),
        MEDIUM(R.dimen.newsfeed_card_size_medium_width, R.dimen.newsfeed_card_size_medium_height),
        FEEDBACK_1(R.dimen.newsfeed_card_size_feedback_1_width, R.dimen.newsfeed_card_size_feedback_1_height),
        FEEDBACK_2(R.dimen.newsfeed_card_size_feedback_2_width, R.dimen.newsfeed_card_size_feedback_2_height),
        FEEDBACK_3(R.dimen.newsfeed_card_size_feedback_3_width, R.dimen.newsfeed_card_size_feedback_3_height),
        FEEDBACK_7(R.dimen.newsfeed_card_size_feedback_7_width, R.dimen.newsfeed_card_size_feedback_7_height);

        public final int heightRes;
        public final int widthRes;

        CardSize(@DimenRes int widthRes, @DimenRes int heightRes) {
            this.widthRes = widthRes;
            this.heightRes = heightRes;
        }
    }

    public enum CardAction {
        /**
         * DELETE and SHARE use one drawable for both states, so only BOOKMARK changes its icon
         * when selected.
         */
        DELETE(R.string.action_delete_text, R.drawable.action_delete, R.drawable.action_delete),
        BOOKMARK(R.string.action_bookmark_text, R.drawable.action_bookmark, R.drawable.action_bookmark_selected),
        SHARE(R.string.action_share_text, R.drawable.action_share, R.drawable.action_share);

        public final int titleRes;
        public final int iconRes;
        public final int selectedIconRes;

        CardAction(@StringRes int titleRes, @DrawableRes int iconRes, @DrawableRes int selectedIconRes) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }

    public interface OnActionClickListener {
        void onActionClick(@NonNull NewsfeedCardView cardView, @NonNull CardAction action);
    }

    public interface OnInteractionListener {
        void onInteraction(@NonNull NewsfeedCardView cardView);
    }
}
