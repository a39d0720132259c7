package com.garrotix.mylibrary.view.function;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import utils.DisplayUtils;
import utils.NumberUtils;

/**
 * @description 纵向的滑动尺子
 */
public final class MyVerticalRulerView extends View {
    /**
     * Ruler over the range minValue..maxValue; ticks are drawn downward from maxValue, so
     * scrolling the content up lowers the value.
     */
    public static final Companion Companion = new Companion();

    public float value = 50.0f;  // 当前值
    public float step = 1.0f;  // 值的步长
    public float maxValue = 200.0f;  // 最大值
    public float minValue;  // 最小值

    public float lineSpacing = 20.0f;  // 刻度间距
    public float strokeWidth = 4.0f;  // 刻度线宽度
    public float tickLength = 40.0f;  // 刻度线的长度


    public int highlightColor = Color.parseColor("#72b7f9");  // 高亮颜色
    public int tickColor = Color.parseColor("#333333");  // 普通刻度颜色


    public int tickCount;
    public float textSize = 16f;



    public final Paint labelPaint;  // 标签画笔
    public final Paint highlightLabelPaint;
    public final Paint tickPaint;  // 刻度画笔
    public final Paint highlightTickPaint;
    public final float labelWidth;  // 标签文字宽度

    public float bottomEdge;
    public float scrollOffset;


    public int lastTouchY;
    public int scrollDelta;
    public int scrollLowerBound;  // 滚动的下边界


    // 用于滚动控制
    public final Scroller scroller;
    public VelocityTracker velocityTracker;
    public final int minFlingVelocity;


    public Function1<? super Float, Unit> valueListener;

    /**
     * Computed on first use because the density conversion needs the view's context.
     */
    public final Lazy<Integer> textDistance = LazyKt.lazy(new TextDistanceInitializer(this));

    public MyVerticalRulerView(Context context) {
        this(context, null);
    }

    public MyVerticalRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVerticalRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scroller = new Scroller(getContext());
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

        // 初始化画笔
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DisplayUtils.toPx(getContext(), textSize));
        labelPaint.setColor(tickColor);

        // 计算标签文字宽度
        String maxLabel = String.valueOf(maxValue);
        Rect textBounds = new Rect();
        labelPaint.getTextBounds(maxLabel, 0, maxLabel.length(), textBounds);
        // Measured once, from maxValue's text at construction; later changes to maxValue or
        // textSize do not resize the label column.
        labelWidth = textBounds.width();


        highlightLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightLabelPaint.setTextSize(DisplayUtils.toPx(getContext(), textSize));
        highlightLabelPaint.setColor(highlightColor);
        // 初始化刻度画笔
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setColor(tickColor);


        // 高亮刻度线画笔
        highlightTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightTickPaint.setColor(highlightColor);
        highlightTickPaint.setStrokeCap(Paint.Cap.ROUND);  // 圆头端点

    }

    //适配
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取测量模式和尺寸
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);



        // 处理 widthMode 和 heightMode 的组合
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // 如果宽度和高度都不明确，设置合理的默认尺寸
            int desiredWidth = (int) (getPaddingStart() + getPaddingEnd() + (labelWidth *1.2) + getMTextDistance() + (tickLength * 2));
            // Height is taken as offered; only the width shrinks to fit label, gap and ticks.
            int desiredHeight = heightSize;
            setMeasuredDimension(desiredWidth, desiredHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            int desiredWidth = (int) (getPaddingStart() + getPaddingEnd() + (labelWidth *1.2) + getMTextDistance() + (tickLength * 2));
            setMeasuredDimension(desiredWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // With an EXACTLY width and AT_MOST height, the offered size is kept as is; the
            // remaining EXACTLY case keeps what super.onMeasure set.
            setMeasuredDimension(widthSize, heightSize);
        }

    }

    //高度
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 视图尺寸变化时重新计算内部状态
        if (w > 0 && h > 0) {
            bottomEdge = h - getPaddingBottom();
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The selection line sits a quarter of the way down the view, not at its middle.
        int centerY = getHeight() / 4;
        // tickCount stays 0 until updateScrollBounds runs (for example through setValue), so only
        // tick 0 is drawn before that.
        for (int i = tickCount; i > -1; i--) {
            // 动态计算刻度的 Y 坐标
            float tickY = centerY + scrollOffset + lineSpacing * i;

            // 忽略超出可视区域的刻度
            if (tickY < getPaddingTop() || tickY > getHeight() - getPaddingBottom()) {
                continue;
            }

            // 判断是否为中心刻度
            float distanceToCenter = Math.abs(tickY - centerY);
            // At most one tick is within half a spacing of the line, so it is the only one
            // highlighted.
            if (distanceToCenter < lineSpacing * 0.5) {
                // Divided by three spacings, so inside the half-spacing window the ratio stays
                // between about 0.83 and 1.
                float focusRatio = 1 - distanceToCenter / (lineSpacing * 3);  // 聚焦比例 (0-1)

                // 动态调整长度和宽度
                float dynamicLength = tickLength * (1.1f + 0.5f * focusRatio);
                float dynamicStrokeWidth = strokeWidth * (1.5f + 1.5f * focusRatio);


                // 设置高亮刻度线样式
                highlightTickPaint.setStrokeWidth(dynamicStrokeWidth);

                // 绘制高亮的长刻度线（橙色，较粗）
                canvas.drawLine(getWidth() - getPaddingEnd() - labelWidth * 1.2f - getMTextDistance() - dynamicLength, tickY, getWidth() - labelWidth * 1.2f - getMTextDistance() - getPaddingEnd(), tickY, highlightTickPaint);

                // 中心位置显示当前值
                float currentValue = maxValue - i * step / 10;
                // Whole numbers are shown only when step is a multiple of 10; otherwise one
                // decimal place.
                String labelText = (step % 10 == 0) ? String.valueOf((int) currentValue) : String.valueOf(NumberUtils.round(currentValue, 1));

                Rect textBounds = new Rect();
                highlightLabelPaint.getTextBounds(labelText, 0, labelText.length(), textBounds);

                // 绘制中心刻度的值
                canvas.drawText(labelText, getWidth() - labelWidth * 1.2f, tickY + textBounds.height() / 2, highlightLabelPaint);
            } else {
                // 普通刻度线
                float dynamicLength = tickLength;
                // Every tenth tick, a whole step, is half as long again: 40 becomes 60.
                if (i % 10 == 0) {
                    dynamicLength += dynamicLength / 2;  // 长刻度线稍微更长
                }

                // 绘制刻度线
                canvas.drawLine(getWidth() - labelWidth * 1.2f  - getMTextDistance() - getPaddingEnd() - dynamicLength, tickY, getWidth() - getPaddingEnd() - labelWidth * 1.2f  - getMTextDistance() , tickY, tickPaint);

                // Labels within five spacings of the line are hidden so they do not crowd the
                // highlighted value.
                if (i % 10 == 0 && distanceToCenter > lineSpacing * 5) {
                    // 显示普通刻度的值
                    float currentValue = maxValue - i * step / 10;
                    String labelText = String.valueOf((int) currentValue);

                    Rect textBounds = new Rect();
                    highlightLabelPaint.getTextBounds(labelText, 0, labelText.length(), textBounds);

                    canvas.drawText(labelText, getWidth() - labelWidth * 1.2f , tickY + textBounds.height() / 2, labelPaint);
                }

            }
        }



    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int eventY = (int) event.getY();

        // 初始化 VelocityTracker
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // The same tracker gathers every event of the gesture, so fling velocity reflects the
        // whole drag.
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = eventY;
                scrollDelta = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive delta means the finger moved up, which pushes scrollOffset further
                // negative.
                scrollDelta = lastTouchY - eventY;
                scrollByDelta();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                flingOrSnap();
                // Returning false after release; the gesture has already been handled by fling or
                // snap.
                return false;
        }

        lastTouchY = eventY;
        return true;
    }

    /**
     * Applies scrollDelta to scrollOffset, clamps to [scrollLowerBound, 0] and stops any fling at
     * either end.
     */
    public final void scrollByDelta() {
        // 根据滚动的距离，更新滚动偏移量
        scrollOffset -= scrollDelta;

        // 限制滚动的边界
        if (scrollOffset <= scrollLowerBound) {
            scrollOffset = scrollLowerBound;
            scrollDelta = 0;
            scroller.forceFinished(true);  // 停止 fling 操作
        } else if (scrollOffset >= 0) {
            scrollOffset = 0;
            scrollDelta = 0;
            scroller.forceFinished(true);  // 停止 fling 操作
        }

        // 计算当前值，公式为 maxValue - round(|scrollOffset| / lineSpacing) * step / 10
        value = maxValue - MathKt.roundToInt(Math.abs(scrollOffset) / lineSpacing) * step / 10;
        notifyValueChanged();

        postInvalidate();  // 刷新视图
    }

    public final void flingOrSnap() {
        velocityTracker.computeCurrentVelocity(1000);
        // The fling runs along Y from 0, the origin computeScroll measures from, and ends in a snap.
        float velocity = velocityTracker.getYVelocity();

        if (Math.abs(velocity) > minFlingVelocity) {
            lastTouchY = 0;
            scroller.fling(0, 0, 0, (int) velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            postInvalidate();
        } else {
            snapToNearestTick();
        }
    }


    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Once the scroller reaches its end, alignment to a tick replaces further incremental
            // scrolling.
            if (scroller.getCurrY() == scroller.getFinalY()) {
                // Fling 结束后，自动滚动到最近的刻度
                snapToNearestTick();
            } else {
                int eventY = scroller.getCurrY();
                scrollDelta = lastTouchY - eventY;
                scrollByDelta();
                lastTouchY = eventY;
            }
        }
    }

    /**
     * Clamps, then rounds the offset to an exact multiple of one tick. The last delta has already
     * been applied by scrollByDelta, so it is not applied again here.
     */
    public final void snapToNearestTick() {
        // 限制滚动的边界
        if (scrollOffset <= scrollLowerBound) {
            scrollOffset = scrollLowerBound;
        } else if (scrollOffset >= 0) {
            scrollOffset = 0;
        }

        // Zeroed so the next fling frame measures from a fresh origin.
        lastTouchY = 0;
        scrollDelta = 0;

        // 根据滚动距离计算当前值，并对齐到最近的刻度
        value = maxValue - MathKt.roundToInt(Math.abs(scrollOffset) / lineSpacing) * step / 10;

        // 重新计算滚动偏移量以对齐到最近的刻度
        scrollOffset = -(maxValue - value) * 10 / step * lineSpacing;

        // 通知当前值变化
        notifyValueChanged();

        // 刷新视图
        postInvalidate();
    }

    public final void notifyValueChanged() {
        // Rounded to one decimal so listeners do not see float noise such as 198.70001.
        value = NumberUtils.round(value, 1);
        if(valueListener!=null){
            valueListener.invoke(value);
        }
    }

    public final Function1<Float, Unit> getMVlaueListener() {
        return (Function1<Float, Unit>) valueListener;
    }

    public final void setMVlaueListener(Function1<? super Float, Unit> valueListener) {
        this.valueListener = valueListener;
    }


    // 更新刻度数量、滚动边界和偏移量
    public final void updateScrollBounds() {
        // Ten ticks per step plus one for the end: 0..200 with step 1 gives 2001 ticks.
        tickCount = (int)(((maxValue - minValue) * 10 / step) + 1); // 刻度总数
        // The lowest offset puts the last tick, minValue, on the selection line.
        scrollLowerBound = (int) (-(tickCount - 1) * lineSpacing);  // 更新滚动下边界

        // 根据 value 计算滚动偏移量
        scrollOffset = -(maxValue - value) * 10.0f / step * lineSpacing;

        // 更新后重新绘制
        invalidate();
    }

    private final int getMTextDistance() {
        return (int)textDistance.getValue();
    }

    /**
     * Also the only shown path that sets tickCount and the scroll bound, so call it after changing
     * range, step or spacing.
     */
    public final void setValue(float value) {
        this.value = value;
        updateScrollBounds();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
