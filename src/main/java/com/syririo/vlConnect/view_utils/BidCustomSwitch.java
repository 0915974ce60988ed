/*
 * Draws a pill-shaped segmented switch with one label per entry in array and a white thumb that
 * the user drags or taps to pick a segment. After the first size change, getDistance fixes the
 * geometry. onDraw sizes the thumb from its left edge, start, and onTouch moves start by drags. On
 * release, checkMiddle or checkPosition animates the thumb onto a segment. The animators end by
 * calling setState, which tells the listener the new index only when it differs from the last one
 * reported. A ViewPager passed in is asked not to intercept the switch's touches.
 */
package com.syririo.vlConnect.view_utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.OrderFragment;

public class BidCustomSwitch extends AppCompatTextView implements View.OnTouchListener {
    static int count;
    /**
     * Segment labels; their count sets the measured width and, once getDistance has run, the fixed
     * sector width.
     */
    String[] array = new String[]{"Not Submitted", "Submitted", "All"};
    int[] clorArray = new int[]{Color.WHITE, Color.WHITE, Color.WHITE};
    int[] borderArray = new int[]{Color.MAGENTA, Color.CYAN, Color.DKGRAY};
    float textSize;
    int color = getResources().getColor(R.color.bid_switch_color);
    /**
     * Stays true until the first touch; until then the thumb is drawn a full sector wide, whatever
     * its position.
     */
    boolean firstTime = true;
    private Paint borderPaint;
    private Rect textRect;
    private Paint paint = new Paint();
    private Paint backgroundPaint;
    private RectF rectF = new RectF();
    private float previous;
    private float startX;
    private boolean checkPosition;
    private boolean downFirst;
    private float circleFactor;
    private float sectorFactor;
    private float width;
    private float height;
    private float sector;
    private RectF backgroundRect;
    private RectF rect;
    private SwitchStateListener switchStateListener;
    private int lastIndex = -1;
    private TextPaint textPaint;
    private float currentWidth;
    private float currentValue;
    private ValueAnimator translateAnimation;
    private ValueAnimator animation;
    private float circlePoint;
    private boolean animating;
    /**
     * Left x of the thumb, from 0 to sector * (array.length - 1); it is the only value saved in
     * instance state.
     */
    private float start;
    private ViewPager pager;
    private float difference;
    private float position;
    private float lastPrevious;

    public BidCustomSwitch(Context context) {
        super(context);
        setId();
    }

    public BidCustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId();
    }

    public BidCustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId();
    }

    void setId() {
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Forces the width to one sitchPart dimension per label and keeps the measured height;
        // setList must run before measuring for a new label count to change the width.
        float measuredWidth =  getResources().getDimension(R.dimen.sitchPart) * array.length;
        if (measuredWidth != width)
            setMeasuredDimension((int) measuredWidth, (int) height);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        getDistance();
    }

    void getDistance() {
        // The setup runs only once, on the first size change, so later size or label changes leave
        // sector and the factors as first computed.
        if (rect == null) {
            setOnTouchListener(this);
            rect = new RectF();
            textRect = new Rect();
            width = getWidth();
            borderPaint = new Paint();
            height = getHeight();
            backgroundRect = new RectF(0, 0, width, height);

            backgroundPaint = new Paint();
            backgroundPaint.setColor(color);
            paint.setColor(Color.WHITE);


            // circlePoint is the start at which the thumb shrinks to a circle whose diameter is
            // the height. Example with width 300, height 40 and three labels: sector 100,
            // circlePoint 130, circleFactor 60/130 and sectorFactor 60/70. The thumb is then 100
            // wide at start 0, 40 at start 130, and 100 again at start 200.
            circlePoint = width / 2 - height / 2;
            sector = width / array.length;
            difference = sector - height;
            circleFactor = difference / circlePoint;
            sectorFactor = (sector - height) / ((array.length - 1) * sector - circlePoint);

            textPaint = getPaint();
            textPaint.setTextSize(getResources().getDimension(R.dimen.switchtextSize));
            // Settles the initial state through checkMiddle: at start 0 it reports index 0, or
            // moves to index 1 when OrderFragment.isFromUnread is "true" and the second label is
            // "Unread".
            checkMiddle();
        }
    }

    protected void onDraw( final Canvas canvas) {

        canvas.drawRoundRect(backgroundRect, getHeight() / 2, getHeight() / 2,
                backgroundPaint);
        float narrow = circleFactor * start;
        if (!firstTime) {
            if (!animating){
                // Past circlePoint the thumb grows back from a circle; before it, the thumb
                // shrinks from a full sector. For example, start 65 gives a width of 100 - 30 = 70
                // in the example above.
                if (start > circlePoint) {
                    float circle = height + sectorFactor * (start - circlePoint);
                    rectF.set(start, 0, (start + circle), height);
                } else {
                    float circle = sector - narrow;
                    rectF.set(start, 0, start + circle, height);
                }
            }else {

                // During snapTo the width grows from its width at release toward sector; during
                // translate the snap animator is not running, so the thumb stays a full sector
                // wide.
                if (animation != null && animation.isRunning())
                    rectF.set(start, 0, (start + (currentValue + currentWidth)), height);
                else
                    rectF.set(start, 0, start + sector, height);
            }
        } else
            rectF.set(start, 0, start + sector, height);
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, paint);

        // The label whose segment holds the thumb's midpoint is drawn in the selected color, and
        // the others in white.
        int index = getIndex();
        float pos = 0;
        for (int i = 0; i < array.length; i++) {

            textPaint.setColor(clorArray[i]);
            borderPaint.setColor(borderArray[i]);

            float h = (i + 1) * sector;
            rect.set(pos, 0, h, height);
            String sectorName = array[i];
            textPaint.getTextBounds(sectorName, 0, sectorName
                    .length(), textRect);
            // Centers the label in its segment; y subtracts half of ascent plus descent, which are
            // negative and positive, to center the glyphs vertically.
            float x = ((pos + h) / 2) - textRect.width() / 2;
            float y = (getHeight() / 2) - ((textPaint.ascent() + textPaint
                    .descent()) / 2);

            if (index == i)
                textPaint.setColor(getResources().getColor(R.color.switch_selected_text));
            else
                textPaint.setColor(Color.WHITE);

            textPaint.setTextSize(textSize);

            canvas.drawText(sectorName, x, y, textPaint);
            pos = h;

        }

    }

    public boolean onTouch(View v, final MotionEvent event) {
        // Touches are ignored while either animator runs, and false is returned for them.
        if (animation == null || !animation.isRunning()) {
            if (translateAnimation == null || !translateAnimation.isRunning()) {
                firstTime = false;
                // On release, a drag that began on the thumb snaps to the segment under the
                // thumb's midpoint; a press elsewhere animates the thumb to the pressed segment.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (pager != null)
                        pager.requestDisallowInterceptTouchEvent(true);
                    if (checkPosition)
                        checkMiddle();
                    else checkPosition();
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animating = false;
                    // A drag only counts if the press lands inside the current thumb.
                    checkPosition = event.getX() >= start && event.getX() <= (start + rectF.width());
                    position = event.getX();
                    if (checkPosition) {
                        startX = position;
                        downFirst = true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                    if (pager != null)
                        pager.requestDisallowInterceptTouchEvent(true);
                    if (checkPosition) {
                        // The first move is measured from the press point and later ones from the
                        // previous move. Example: start 0, a press at 20, then moves to 50 and 45
                        // give start 30, then 25.
                        float x = downFirst ? event.getX() - startX : event.getX() - previous;
                        downFirst = false;
                        previous = event.getX();
                        lastPrevious = start;
                        start = start + x;
                        // Clamped so the thumb stays inside the track; a redraw is requested only
                        // when start actually changed.
                        if (start < 0)
                            start = 0;
                        else if (start > sector * (array.length - 1))
                            start = sector * (array.length - 1);
                        if (lastPrevious != start)
                            invalidate();

                    }
                }
                // Returning true keeps the rest of the gesture coming to this listener.
                return true;
            }
        }
        if (pager != null)
            pager.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Finds the segment holding the press x and moves the thumb by the offset to that segment's
     * left edge. For example, sector 100, start 0 and a press at 250 give translate(200, 2).
     */
    void checkPosition() {
        float x = 0;
        for (int i = 0; i < array.length; i++) {
            float sec = (i + 1) * sector;
            if (position >= x && position <= sec) {
                translate((i * sector) - start, i);
                break;
            }
            x = sec;
        }
    }

    private void checkMiddle() {
        // A thumb between the ends snaps to the segment holding its midpoint: start 130 and width
        // 40 give midpoint 150, so snapTo(100, 1). At an end no move is needed, and the state is
        // reported directly.
        if (start > 0 && start < sector * (array.length - 1)) {
            float end = start + rectF.width();
            float middle = (start + end) / 2;
            float pos = 0;
            for (int i = 0; i < array.length; i++) {

                float h = (i + 1) * sector;
                if (middle >= pos && middle <= h) {
                    snapTo(pos, i);
                    break;
                }
                pos = h;
            }
        } else if (start == 0 || start == sector * (array.length - 1)) {

            if(OrderFragment.isFromUnread.equals("true") && array[1].equals("Unread")){
                setState(1);
                translate(sector - start, 1);
            }else
                setState(start == 0 ? 0 : array.length - 1);
        }
    }

    public void setViewPager(ViewPager pager2) {
        pager = pager2;
    }

    private int getIndex() {
        float end = start + rectF.width();
        float middle = (start + end) / 2;
        int index = 0;
        float pos = 0;
        for (int i = 0; i < array.length; i++) {

            float h = (i + 1) * sector;
            if (middle >= pos && middle <= h) {
                index = i;
                break;
            }
            pos = h;
        }
        return index;

    }

    void snapTo(final float p,final  int index) {
        // Example: start 130, p 100, thumb width 40 gives l 30 and growthPerPixel 60/30 = 2. The thumb then
        // ends at start 100 with width 40 + 60 = 100, which equals sector.
        float l = start - p;
        // When the thumb is already at p, no animation runs and no state is reported.
        if (l == 0)
            return;
        float widthGap = sector - rectF.width();
        currentWidth = rectF.width();
        // l is negative when the thumb starts left of p; growthPerPixel flips sign with it, so
        // currentValue still ends at widthGap.
        float growthPerPixel = widthGap / l;
        animating = true;
        float previous = start;

        // Animates the offset from 1 to l over 200 ms, moving start from about previous - 1 to p.
        animation = ValueAnimator.ofFloat(1, l);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float l = (float) animation.getAnimatedValue();
                BidCustomSwitch.this.start = previous - l;
                currentValue = l * growthPerPixel;
                invalidate();
                // The state is reported once the animation reaches its end.
                if (animation.getAnimatedFraction() == 1f)
                    setState(index);

            }
        });
        animation.start();
    }

    /**
     * Moves start by p from its current value in 200 ms and reports index at the end; the thumb
     * stays a full sector wide meanwhile.
     */
    void translate(final float p,final  int index) {
        translateAnimation = ValueAnimator.ofFloat(1, p);
        translateAnimation.setDuration(200);
        final float previous = start;
        animating = true;
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float l = (float) animation.getAnimatedValue();
                BidCustomSwitch.this.start = previous + l;
                invalidate();
                // The state is reported once the animation reaches its end.
                if (animation.getAnimatedFraction() == 1f)
                    setState(index);
            }
        });
        translateAnimation.start();
    }

    void setState(int index) {
        // lastIndex starts at -1, so the first report always reaches a set listener; without a
        // listener nothing is recorded.
        if (switchStateListener != null && lastIndex != index) {
            switchStateListener.switchState(index);
            lastIndex = index;
        }
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        BidCustomSwitch.SavedState savedState = new BidCustomSwitch.SavedState(superState);
        // Only the thumb position is saved; after a restore, the thumb is drawn a full sector wide
        // at that position until the first touch.
        savedState.stateToSave = this.start;
        return savedState;
    }

    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof BidCustomSwitch.SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            BidCustomSwitch.SavedState savedState = (BidCustomSwitch.SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.start = savedState.stateToSave;
        }
    }

    public void addSiwtchListener(SwitchStateListener listener) {
        switchStateListener = listener;
    }

    /**
     * Must be set before the first size change, because getDistance fixes the segment width from
     * this array's length only once.
     */
    public void setList(String[] list) {
        array = list;
    }

    /**
     * Overrides TextView's setTextSize(float) without calling it, so only the label size that
     * onDraw uses changes.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    /**
     * Takes effect only before the first size change, when getDistance copies it into
     * backgroundPaint.
     */
    public void setSwitchColor(int setColor) {
        color = setColor;
    }

    /**
     * Resets the thumb color to white, then animates the thumb to the left edge of segment 1 and
     * reports index 1, as translate(sector - start, 1) would.
     */
    public void translateToUnread() {
        paint.setColor(Color.WHITE);
        translateAnimation = ValueAnimator.ofFloat(1, sector - start);
        translateAnimation.setDuration(200);
        final float previous = start;
        animating = true;
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float l = (float) animation.getAnimatedValue();
                BidCustomSwitch.this.start = previous + l;
                invalidate();
                if (animation.getAnimatedFraction() == 1f)
                    setState(1);
            }
        });
        translateAnimation.start();
    }

    public interface SwitchStateListener {
        void switchState(int i);
    }

    /**
     * Parcels the thumb's start after the superclass state; the Parcel constructor must read in
     * the same order that writeToParcel writes.
     */
    static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        float stateToSave;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.stateToSave = in.readFloat();
        }

        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeFloat(this.stateToSave);
        }
    }


}
