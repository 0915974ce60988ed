/*
 * A segmented switch drawn on a text view: a rounded track, a white thumb whose left edge is
 * start, and one label per entry of array, each centred in an equal-width sector. A drag that
 * begins on the thumb moves start within the track, and on release snapTo animates the thumb to
 * the sector holding its centre. A tap elsewhere makes translate animate the thumb to the tapped
 * sector. Both animations end in setState, which tells the listener the new index only when it
 * differs from the last one reported. getDistance builds the geometry and paints once the view is
 * first sized, and onDraw depends on them.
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

public class CustomSwitch extends AppCompatTextView implements View.OnTouchListener {
    private Paint paint = new Paint();
    private float startX;
    /**
     * start is the thumb's left x in pixels, and sector is width divided by the label count. For
     * example, width 400, height 40 and 4 labels give sector 100, circlePoint 180, difference 60,
     * circleFactor 60/180 and sectorFactor 60/(300-180) = 0.5.
     */
    private float start, sector, difference, circlePoint, circleFactor, sectorFactor;
    private Paint trackPaint, borderPaint;
    private float width, height;
    private RectF trackRect;
    private RectF rectF = new RectF();
    String[] array = {"All", "Flagged", "All", "Deleted"};
    int[] clorArray = {Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE};
    int[] borderArray = {Color.MAGENTA, Color.CYAN, Color.DKGRAY, Color.MAGENTA};
    private TextPaint textPaint;
    private SwitchStateListener switchStateListener;
    /**
     * Starts at -1 so the first setState call for any real index reaches the listener.
     */
    private int lastIndex = -1;
    static int count;
    /**
     * Stays true until the first touch, and until then onDraw draws the thumb at full sector
     * width.
     */
    boolean firstTime = true;
    private Rect textRect;
    private ViewPager pager;
    /**
     * downFirst marks the first MOVE after a DOWN on the thumb, and animating switches onDraw to
     * the animation sizing.
     */
    private boolean downFirst, animating;
    private float previous, currentWidth;
    private float lastPrevious;
    /**
     * checkPosition records whether the DOWN landed on the thumb, and position holds the DOWN x
     * that checkPosition() later matches to a sector.
     */
    private boolean checkPosition;
    private float position;
    private RectF rect;
    private float currentValue;
    private ValueAnimator translateAnimation;
    private ValueAnimator animation;

    public CustomSwitch(Context context) {
        super(context);
        setId();
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId();
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is replaced by the sitchPart dimension times the label count, and the
        // measured height is kept.
        int mesureDWidth = getMeasuredWidth();
        height = getMeasuredHeight();
        float temp_width = getResources().getDimension(R.dimen.sitchPart) * array.length;
        //Do not call setMeasuredDimension if width does not need to be modified.
        if (temp_width != mesureDWidth)
            this.setMeasuredDimension((int) (temp_width), (int) height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getDistance();
    }

    /**
     * The work runs only on the first call, because rect is null only then, so later size changes
     * leave the geometry as it was first computed.
     */
    void getDistance() {
        if (rect == null) {
            setOnTouchListener(this);
            rect = new RectF();
            textRect=new Rect();
            width = getWidth();
            borderPaint = new Paint();
            height = getHeight();
            trackRect = new RectF(0, 0, width, height);
            trackPaint = new Paint();
            trackPaint.setColor(getResources().getColor(R.color.sliderBlue));
            paint.setColor(Color.WHITE);
            circlePoint = width / 2 - height / 2;
            sector = width / array.length;
            difference = sector - height;
            circleFactor = difference / (circlePoint);
            sectorFactor = (sector - height) / ((array.length - 1) * sector - circlePoint);
            textPaint = getPaint();
            textPaint.setTextSize(getResources().getDimension(R.dimen.switchtextSize));
            // start is still 0 here, so this reports index 0 at once, or index 1 with an animation
            // in the Unread case.
            checkMiddle();

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(trackRect, getHeight() / 2, getHeight() / 2, trackPaint);

        float narrow = start * circleFactor;
        if (!firstTime) {
            if (!animating) {
                // This resizes the thumb during a drag. With the example numbers, width is 100 -
                // start/3 up to start 180, where it shrinks to 40 (the height), then 40 + 0.5 *
                // (start - 180), which is back to 100 at start 300.
                if (start > circlePoint) {
                    float difference = sectorFactor * (start - circlePoint);
                    float temp = height + difference;
                    rectF.set(start, 0, start + temp, height);
                } else {
                    float temp = sector - narrow;
                    rectF.set(start, 0, start + temp, height);
                }
            } else {
                // Only the snap animator from snapTo() resizes the thumb. During translate() this
                // animator is not running, so the thumb is drawn at full sector width.
                if (animation != null && animation.isRunning()) {
                    // currentValue grows linearly with the snap distance, so on the last frame the
                    // width is currentWidth + (sector - currentWidth) = sector.
                    float thumbWidth = currentWidth + currentValue;
                    rectF.set(start, 0, start + thumbWidth, height);
                } else {
                    rectF.set(start, 0, start + sector, height);
                }
            }
        } else
            rectF.set(start, 0, start + sector, height);

        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, paint);

        // The highlighted label is the one whose sector contains the thumb's centre.
        int checkIndex = getIndex();
        float pos_x = 0;
        for (int i = 0; i < array.length; i++) {
            textPaint.setColor(clorArray[i]);
            borderPaint.setColor(borderArray[i]);
            float _end = sector * (i + 1);
            rect.set(pos_x, 0, _end, height);
            String temp = array[i];
            textPaint.getTextBounds(temp, 0, temp.length(), textRect);
            float pos_temppos = ((_end + pos_x) / 2) - textRect.width() / 2;
            // ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // vertically on the view's midline.
            float pos_y = (getHeight() / 2) - ((textPaint.ascent() + textPaint.descent()) / 2);
            pos_x = _end;
            if (checkIndex == i) {
                textPaint.setColor(getResources().getColor(R.color.switch_selected_text));
            } else {
                textPaint.setColor(Color.WHITE);
            }
            canvas.drawText(temp, pos_temppos, pos_y, textPaint);

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While either animator is running, touches are ignored and the ViewPager is kept from
        // taking the gesture.
        if ((animation != null && animation.isRunning()) || (translateAnimation != null && translateAnimation.isRunning())) {
            if (pager != null) {
                pager.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }

        // From the first touch on, onDraw uses the drag and animation sizing.
        firstTime = false;


        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() ==
                MotionEvent.ACTION_MOVE) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                animating = false;
                // the drag only starts when the touch lands on the thumb
                checkPosition = event.getX() >= start && event.getX() <= (start + rectF.width());
                position = event.getX();
                if (checkPosition) {
                    startX = position;
                    downFirst = true;

                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (pager != null) {
                    pager.requestDisallowInterceptTouchEvent(true);
                }
                if (checkPosition) {
                    float temppos;
                    // The first move is measured from the DOWN x and later moves from the previous
                    // MOVE x, so the thumb follows the finger by each delta.
                    if (downFirst) {
                        downFirst = false;
                        temppos = event.getX() - startX;
                    } else {
                        temppos = event.getX() - previous;
                    }
                    previous = event.getX();
                    lastPrevious = start;
                    start = start + temppos;
                    // This clamps start to the range from 0 to the last sector's left edge, for
                    // example 0 to 300 with four 100 px sectors.
                    if (start < 0) {
                        start = 0;
                    } else if (start > (sector * (array.length - 1))) {
                        start = sector * (array.length - 1);
                    }
                    if (lastPrevious != start) {
                        invalidate();
                    }
                }
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pager != null) {
                pager.requestDisallowInterceptTouchEvent(true);
            }
            // A gesture that began on the thumb snaps to the nearest sector, and one that began
            // elsewhere animates to the sector under the DOWN point.
            if (checkPosition) {
                checkMiddle();
            } else {
                checkPosition();
            }
            return true;
        }

        return true;
    }

    /**
     * A point on a shared edge belongs to the left sector because of the <= test. For example,
     * with sector 100 and start 0, a tap at 250 gives i = 2 and a move of +200.
     */
    void checkPosition() {
        float pos = 0;
        for (int i = 0; i < array.length; i++) {
            float value = sector * (i + 1);
            if (position >= pos && position <= value) {
                float lastPos = sector * i;
                float final_sp = lastPos - start;
                translate(final_sp, i);
                break;
            }
            pos = value;
        }
    }

    private void checkMiddle() {
        float pos = 0;
        // When the thumb already sits at either end, the state is reported without any animation.
        if (start <= 0 || start >= (sector * (array.length - 1))) {
            if (start == 0 || start == (sector * (array.length - 1))) {
                // right most and left most case
                if(OrderFragment.isFromUnread.equals("true") && array[1].equals("Unread"))
                {
                    setState(1);
                    translate(sector - start, 1);
                }else
                    setState(start == 0 ? 0 : array.length - 1);
            }

            return;
        }
        // snap the thumb to the sector that contains its centre
        float thumbCentre = (start + (start + rectF.width())) / 2;
        for (int i = 0; i < array.length; i++) {
            float value = sector * (i + 1);
            if (thumbCentre >= pos && thumbCentre <= value) {
                snapTo(pos, i);
                break;
            }
            pos = value;
        }
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
    }

    /**
     * Falls back to 0 when the thumb centre lies outside every sector.
     */
    private int getIndex () {
        int index = 0;
        float thumbCentre = (start + (start + rectF.width())) / 2;
        float pos = 0.0f;
        for (int i = 0; i < array.length; i++) {
            float value = sector * (i + 1);
            if (thumbCentre >= pos && thumbCentre <= value) {
                index = i;
                break;
            }
            pos = value;
        }

        return index;
    }

    /**
     * value is the target left edge. The animator runs from 1 to start - value, so start ends at
     * value, and x spreads the missing width over the distance. In the example, finalValue 30 and
     * a width gap of about 43.3 give x about 1.44.
     */
    void snapTo(final float value, final int index) {
        final float finalValue = ((start - value));
        if (finalValue == 0) {
            return;
        }
        float f = sector - rectF.width();
        currentWidth = rectF.width();
        final float x = f / finalValue;
        animating = true;
        final float final_start = start;
        animation = ValueAnimator.ofFloat(1, finalValue);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());

        animation.addUpdateListener(animation -> {
            float temp = (float) animation.getAnimatedValue();
            start = final_start - temp;
            float w = temp * x;
            currentValue = w;
            invalidate();
            // The listener is told only on the last frame, when the animated fraction reaches 1.
            if (animation.getAnimatedFraction() == 1f) {
                setState(index);
            }
        });
        animation.start();
    }

    /**
     * Shifts start by final_sp over 200 ms. The snap animator is not running here, so onDraw keeps
     * the thumb at sector width.
     */
    void translate(float final_sp, final int index) {
        translateAnimation = ValueAnimator.ofFloat(1, final_sp);
        translateAnimation.setDuration(200);
        final float final_start = start;
        animating = true;
        translateAnimation.setInterpolator(new LinearInterpolator());
        final float value = final_sp;
        translateAnimation.addUpdateListener(animation -> {
            float numberRunner = (float) animation.getAnimatedValue();
            start = final_start + numberRunner;
            invalidate();
            if (animation.getAnimatedFraction() == 1f) {
                setState(index);
            }
        });
        translateAnimation.start();
    }

    void setState(int index) {
        // lastIndex changes only when a listener is set, so a state reached before a listener is
        // added is still reported to it later.
        if (switchStateListener != null && lastIndex != index) {
            switchStateListener.switchState(index);
            lastIndex = index;
        }
    }

    /**
     * Has no body, and each constructor calls it.
     */
    void setId() {
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the thumb offset start is saved on top of the text view's own state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.stateToSave = this.start;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // The restored offset takes effect on the next draw, and lastIndex is not restored.
        this.start = ss.stateToSave;

    }


    /**
     * Carries start through a Parcel, and the float must be read in the same place it is written,
     * right after the superclass state.
     */
    static class SavedState extends View.BaseSavedState {
        float stateToSave;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.stateToSave = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(this.stateToSave);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    public void addSiwtchListener(SwitchStateListener switchStateListener) {
        this.switchStateListener = switchStateListener;
    }

    public interface SwitchStateListener {
        void switchState(int pos);
    }

    /**
     * Must be called before the view is measured and sized, because the label count sets the width
     * in onMeasure and sector in getDistance.
     */
    public void setList(String[] list) {
        array = list;
    }

    /**
     * Moves the thumb 180 px to the left of its current start over 200 ms. Index 1 is reported
     * only when the animated value equals -180 exactly, and that is its last value.
     */
    public void translateToUnread(){
        paint.setColor(Color.WHITE);
        translateAnimation = ValueAnimator.ofFloat(1, -180);
        translateAnimation.setDuration(200);
        final float final_start = start;
        animating = true;
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.addUpdateListener(animation -> {
            float numberRunner = (float) animation.getAnimatedValue();
            start = final_start + numberRunner;
            invalidate();
            if (-180 == numberRunner) {
                setState(1);
            }
        });
        translateAnimation.start();
    }


}
