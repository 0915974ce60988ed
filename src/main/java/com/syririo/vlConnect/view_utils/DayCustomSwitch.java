/*
 * A horizontal segmented switch that draws a rounded track split into equal sectors, one per label
 * in array, with a white thumb that slides across them. getDistance sets up the geometry once, on
 * the first size change, and registers the view as its own touch listener. onTouch either drags
 * the thumb by moving start or, on release, hands off to checkMiddle or checkPosition. Those pick
 * a sector and animate there through snapTo or translate, and each animation ends in setState.
 * onDraw reads the shared start, animating, currentWidth and currentValue fields to shape the
 * thumb and colour the selected label, and setState reports a sector index to the listener only
 * when it changes.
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

public class DayCustomSwitch extends AppCompatTextView implements View.OnTouchListener {
    static int count;
    private RectF trackRect;
    private Paint paint=new Paint();
    private Paint trackPaint;
    private RectF rectF=new RectF();
    /**
     * X position of start at which the thumb narrows to a circle, halfway along the track less
     * half the height.
     */
    private float circlePoint;
    private float circleFactor;
    private float height;
    private float difference;
    private float width;
    /**
     * Left edge of the thumb in pixels, kept between 0 and sector * (array.length - 1); onDraw and
     * all the animations go through it.
     */
    private float start;
    private float currentWidth;
    private boolean animating;
    private SwitchStateListener switchStateListener;
    private RectF rect;
    private float sector;
    private TextPaint textPaint;
    private float position;
    private boolean checkPosition;
    private float sectorFactor;
    private float startX;
    private float previous;
    private float currentValue;
    private boolean downFirst;
    private ValueAnimator animation;
    private ValueAnimator translateAnimation;
    private float lastPrevious;
    private ViewPager pager;
    float textSize;
    private Paint borderPaint;
    private Rect textRect;
    String [] array={"TODAY","TOMORROW"};
    int [] clorArray={Color.WHITE,Color.WHITE};
    int [] borderArray={Color.MAGENTA, Color.CYAN,Color.DKGRAY,Color.MAGENTA};
    /**
     * Starts at -1 so the first reported index always differs and reaches the listener.
     */
    private int lastIndex=-1;
    int color=getResources().getColor(R.color.sliderBlue);
    boolean firstTime=true;

    public DayCustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setId();
    }

    public DayCustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId();
    }

    public DayCustomSwitch(Context context) {
        super(context);
        setId();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        this.height = (float)this.getMeasuredHeight();
        float width=getResources().getDimension(R.dimen.sitchPart);
         // The width comes from the label count times one part size, so two labels with a 100px
         // part give 200px whatever the parent offered; the measured height is kept.
         width = (array.length)*width;
        if (width != measuredWidth) {
            this.setMeasuredDimension((int)width, (int)this.height);
        }

    }

    void setId() {
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.getDistance();
    }

    void getDistance() {
        // The null check on rect makes this setup run once, so sector and the factors reflect the
        // array as it was at the first size change.
        if (this.rect == null) {
            this.setOnTouchListener(this);
            this.rect = new RectF();
            this.textRect = new Rect();
            this.width = (float)this.getWidth();
            borderPaint=new Paint();
            this.height = (float)this.getHeight();
            this.trackRect = new RectF(0.0F, 0.0F, this.width, this.height);
            this.trackPaint = new Paint();

            this.trackPaint.setColor(this.color);
            this.paint.setColor(Color.WHITE);
            this.circlePoint = this.width / 2.0F - this.height / 2.0F;
            this.sector = this.width / (float)this.array.length;
            this.difference = this.sector - this.height;
            this.circleFactor = this.difference / this.circlePoint;
            // Worked example for two labels, width 200 and height 40: circlePoint 80, sector 100,
            // difference 60, circleFactor 0.75, sectorFactor 60 / (100 - 80) = 3.
            this.sectorFactor = this.difference / ((float)(this.array.length - 1) * this.sector - this.circlePoint);
            this.textPaint = this.getPaint();
            this.textPaint.setTextSize(this.getResources().getDimension(R.dimen.switchtextSize));
               // Reports the starting index, which is 0 here unless the unread branch in
               // checkMiddle applies.
               checkMiddle();
        }

    }

    protected void onDraw(Canvas canvas) {
        float left=0;
        String text;
        int left2;
        canvas.drawRoundRect(this.trackRect, (float)(this.getHeight() / 2), (float)(this.getHeight() / 2), this.trackPaint);

        float narrow = this.circleFactor * this.start;
        // Until the first touch, the thumb is drawn one full sector wide.
        if (!this.firstTime) {
            if (!this.animating) {
                // With the example numbers, start 0 gives width 100, start 80 gives 100 - 60 = 40
                // (a circle as tall as the track), and start 100 gives 40 + 20 * 3 = 100, so a
                // drag shrinks the thumb to a circle midway and grows it back to a full sector.
                if (this.start > this.circlePoint) {
                    this.rectF.set(this.start, 0.0F, this.height + (this.start - this.circlePoint) * this.sectorFactor + this.start, this.height);
                } else {
                    this.rectF.set(this.start, 0.0F, this.sector - narrow + this.start, this.height);
                }
            } else if (this.animation != null && this.animation.isRunning()) {
                // During snapTo the width grows from the width at release toward one sector.
                this.rectF.set(this.start, 0.0F, this.currentWidth+this.currentValue +this.start, this.height);
            } else {
                // translate and finished animations leave animating true, so this branch gives a
                // full-sector thumb.
                this.rectF.set(this.start, 0.0F, this.sector + this.start, this.height);
            }
        } else {
            this.rectF.set(this.start, 0.0F, this.sector + this.start, this.height);
        }

        canvas.drawRoundRect(this.rectF, (float)(this.getHeight() / 2), (float)(this.getHeight() / 2), this.paint);
        // The label whose sector holds the thumb middle gets the selected text colour.
        left2=getIndex();

            for (int i = 0; i <array.length; i++) {
                textPaint.setColor(clorArray[i]);
                borderPaint.setColor(borderArray[i]);
                rect.set(left, 0, sector*(i+1), height);
                text = array[i];

                textPaint.getTextBounds(text, 0, text.length(), textRect);
                float x = rect.left + rect.width() / 2 - textRect.width() / 2;
                // Subtracting half of ascent plus descent from the view's mid-height centres the
                // glyphs vertically on the baseline.
                float y = getHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;

                if(left2==i){
                    int color = getResources().getColor(R.color.switch_selected_text);
                    textPaint.setColor(color);
                }
                else {
                    textPaint.setColor(-1);
                }
                // The size drawn is the one last passed to setTextSize, which replaces the
                // dimension set in getDistance.
                textPaint.setTextSize(textSize);
                canvas.drawText(text, x, y, textPaint);
                left= left+sector;
}

    }

    public boolean onTouch(View view, MotionEvent me) {
        // While either animation runs the touch is refused by returning false, so a new gesture
        // cannot change start mid-animation.
        if (this.animation != null && this.animation.isRunning() || this.translateAnimation != null && this.translateAnimation.isRunning()) {
            if (this.pager != null) {
                this.pager.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        } else {
            this.firstTime = false;
            // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; a gesture that began on the thumb
            // snaps to the nearest sector, and otherwise the tapped sector is animated to.
            if (me.getAction() == 1 || me.getAction() == 3) {
                if (this.pager != null) {
                    this.pager.requestDisallowInterceptTouchEvent(true);
                }

                if (this.checkPosition) {
                    this.checkMiddle();
                } else {
                    this.checkPosition();
                }
            } else if (me.getAction() == 0) {
                this.animating = false;
                if (me.getX() >= this.start && me.getX() <= this.start + this.rectF.width()) {
                    this.checkPosition = true;
                } else {
                    this.checkPosition = false;
                }

                this.position = me.getX();
                if (this.checkPosition) {
                    this.startX = me.getX();
                    this.downFirst = true;
                }
            } else if (me.getAction() == 2) {
                if (this.pager != null) {
                    this.pager.requestDisallowInterceptTouchEvent(true);
                }

                if (this.checkPosition) {
                    float delta;
                    if (this.downFirst) {
                        this.downFirst = false;
                        delta = me.getX() - this.startX;
                    } else {
                        delta = me.getX() - this.previous;
                    }

                    this.previous = me.getX();
                    this.lastPrevious = this.start;
                    this.start = this.start + delta;
                    // Clamping keeps the thumb's left edge inside the track, from the first sector
                    // to the last.
                    if (this.start < 0.0F) {
                        this.start = 0.0F;
                    } else if (this.start > this.sector * (float)(this.array.length - 1)) {
                        this.start = this.sector * (float)(this.array.length - 1);
                    }

                    if (this.lastPrevious != this.start) {
                        this.invalidate();
                    }
                }
            }

            return true;
        }
    }

    /**
     * Finds the sector holding the down position and animates the thumb's left edge to that
     * sector's start. Example: sector 100, start 0, tap at 150 gives i = 1 and distance 100; a tap
     * exactly on 100 matches sector 0 first.
     */
    void checkPosition() {
        float lastPoint = 0.0F;

        for(int i = 0; i < this.array.length; ++i) {
            float nextPoint = this.sector * (float)(i + 1);
            if (this.position >= lastPoint && this.position <= nextPoint) {
                float distance = (float)i * this.sector - this.start;
                this.translate(distance, i);
                break;
            }

            lastPoint = nextPoint;
        }

    }

    /**
     * Between the ends, the sector holding the thumb middle wins. Example: start 60 gives a width
     * of 100 - 45 = 55, a middle of 87.5, and so a snap back to 0. At an end, no animation is
     * needed and the index is reported directly.
     */
    private void checkMiddle() {
        if (this.start > 0.0F && this.start < this.sector * (float)(this.array.length - 1)) {
            float left = this.start;
            float right = left + this.rectF.width();
            float middle = (left + right) / 2.0F;
            float lastPoint = 0.0F;

            for(int i = 0; i < this.array.length; ++i) {
                float currPoint = this.sector * (float)(i + 1);
                if (middle >= lastPoint && middle <= currPoint) {
                    // lastPoint is the left edge of the chosen sector, which is where the thumb's
                    // left edge goes.
                    this.snapTo(lastPoint, i);
                    return;
                }

                lastPoint = currPoint;
            }
        } else if (this.start == 0.0F || this.start == this.sector * (float)(this.array.length - 1)) {
            // With the isFromUnread flag set to "true" and a second label of "Unread", index 1 is
            // reported and the thumb is moved to the start of segment 1.
            if(OrderFragment.isFromUnread.equals("true") && array[1].equals("Unread")){
                    setState(1);
                    translate(this.sector - this.start,1);
            }else
           setState(this.start == 0.0F ? 0 : this.array.length - 1);
        }

    }

    public void setViewPager(ViewPager viewPager) {
        this.pager = viewPager;
    }

    /**
     * Returns 0 when the thumb middle lies past every sector boundary.
     */
    private int getIndex() {
        float left = this.start;
        float right = left + this.rectF.width();
        float middle = (left + right) / 2.0F;
        float lastPoint = 0.0F;

        for(int i = 0; i < this.array.length; ++i) {
            float currPoint = this.sector * (float)(i + 1);
            if (middle >= lastPoint && middle <= currPoint) {
                return i;
            }

            lastPoint = currPoint;
        }

        return 0;
    }

    /**
     * The animated value runs from 1 to ofset and start = initialStart - value, so start ends at
     * point. Meanwhile factor scales the width up by sector - width. Example: start 60, point 0
     * and width 55 give ofset 60 and factor 0.75, so the last frame has start 0 and width 55 + 45
     * = 100.
     */
    void snapTo(float point, final int index) {
        final float ofset;
        // A zero offset returns before an animation is made, so setState is not called from here
        // when the thumb already sits on point.
        if ((ofset = this.start - point) == 0.0F) {
            return;
        }

        this.currentWidth = this.rectF.width();
        final float factor = (this.sector - this.rectF.width()) / ofset;
        this.animating = true;

        final float initialStart = this.start;

        float end = ofset;
        animation = ValueAnimator.ofFloat(1, end);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();

            start = initialStart - value;
            currentValue = value * factor;
            invalidate();

            // Reports the index on the last frame, when the width has reached one sector.
            if (valueAnimator.getAnimatedFraction() >= 1f) {
                setState(index);
            }
        });

        animation.start();

    }

    /**
     * Moves start by distance over 200 ms, running from 1 up to distance, then reports index on
     * the last frame.
     */
    void translate(final float distance, final int index) {
        float end = distance;
        translateAnimation = ValueAnimator.ofFloat(1, end);
        translateAnimation.setDuration(200);
        final float initialStart = this.start;
        animating = true;
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();

            start = initialStart + value;
            invalidate();

            if (valueAnimator.getAnimatedFraction() >= 1f) {
                setState(index);
            }
        });

        translateAnimation.start();
    }

    /**
     * Calls the listener only for a new index; with no listener set, lastIndex stays unchanged, so
     * a listener added later still gets the next index.
     */
    void setState(int state) {
        if (switchStateListener != null && lastIndex!=state) {
            switchStateListener.switchState(state);
            lastIndex=state;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only start is saved, so the thumb's position comes back after recreation, while
        // lastIndex and the animation state are not restored.
        Parcelable superState = super.onSaveInstanceState();
        DayCustomSwitch.SavedState ss = new DayCustomSwitch.SavedState(superState);
        ss.current = this.start;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof DayCustomSwitch.SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        DayCustomSwitch.SavedState ss = (DayCustomSwitch.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.start = ss.current;
    }

    public interface SwitchStateListener {
        void switchState(int index);
    }

    /**
     * The float is written after the superclass state and read back in the same order by the
     * Parcel constructor.
     */
    static class SavedState extends BaseSavedState {
        float current;
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public DayCustomSwitch.SavedState createFromParcel(Parcel source) {
                return new DayCustomSwitch.SavedState(source);
            }

            public DayCustomSwitch.SavedState[] newArray(int size) {
                return new DayCustomSwitch.SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.current = in.readFloat();
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(this.current);
        }
    }

    public void addSiwtchListener(SwitchStateListener switchStateListener) {
        this.switchStateListener = switchStateListener;
    }

    /**
     * Both the measured width and the per-sector labels and colours follow this array, so it
     * should match clorArray and borderArray in length.
     */
    public void setList(String[] array) {
        this.array=array;
    }

    @Override
    public void setTextSize(float size) {
        this.textSize=size;
    }

    public void setSwitchColor(int color) {
        this.color=color;
    }
    /**
     * Shifts start by -180 pixels from its current value over 200 ms and reports index 1. The
     * report comes only when an animated value equals end exactly.
     */
    public void translateToUnread() {
        float end = -180;
        int index=1;
        this.paint.setColor(Color.WHITE);
        translateAnimation = ValueAnimator.ofFloat(1, end);
        translateAnimation.setDuration(200);
        final float initialStart = this.start;
        animating = true;
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            start = initialStart + value;
            invalidate();

            if (end == value) {
                setState(index);
            }
        });

        translateAnimation.start();
    }
}
