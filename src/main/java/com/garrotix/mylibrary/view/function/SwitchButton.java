package com.garrotix.mylibrary.view.function;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrotix.mylibrary.R;

/**
 * On/off toggle drawn as a rounded bar half as tall as it is wide, with a white knob on the active
 * side.
 */
public class SwitchButton extends View {
    public int defaultSize = 240; // 默认宽度
    public int cornerRadius = 100; // 圆角半径
    public int state;
    public int selectedColor; // 选中时的颜色
    public int unselectedColor; // 未选中时的颜色
    /**
     * Only 2 counts as on; any other value draws and reports as off once the first click cycles
     * it.
     */
    public int initialState; // 开关初始状态，1:关,  2:开
    public Paint paint;
    public int circleMargin; // 圆圈相对背景的距离，越大表示距离越大，说明比例越小。

    public OnSwitchChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 处理xml配置参数
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        selectedColor = typedArray.getColor(R.styleable.SwitchButton_selectedBg, 0xff00ff00);
        unselectedColor = typedArray.getColor(R.styleable.SwitchButton_unselectedBg, 0xff888888);
        initialState = typedArray.getInt(R.styleable.SwitchButton_switchState, 2);
        // Margin is taken as pixels; 10 is used when the attribute is absent.
        circleMargin = (int)typedArray.getDimension(R.styleable.SwitchButton_circle2Bgmargin, 10);
        typedArray.recycle();

        state = initialState;
        initView();
    }

    public final void initView() {
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时切换状态
                state = state == 1 ? 2 : 1;
                if (listener != null) {
                    listener.onSwitched(state == 2);
                }
                invalidate(); // 刷新视图
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Every state other than 1 draws as on.
        if(state == 1) {
            drawOffState(canvas);
        } else {
            drawOnState(canvas);
        }
    }

    public final void drawOnState(Canvas canvas) {
        // 绘制开状态的背景
        paint.setColor(selectedColor);
        // Drawing uses width only; the height is assumed to be half the width, as onMeasure sets
        // it.
        RectF rectF = new RectF(0, 0, getWidth(), getWidth()/2);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // 绘制右侧的圆
        paint.setColor(Color.WHITE);
        // Knob radius is a quarter of the width less circleMargin, so a margin of a quarter width
        // or more leaves no visible knob.
        canvas.drawCircle(3*getWidth()/4, getWidth()/4, getWidth()/4-circleMargin, paint);
    }

    public final void drawOffState(Canvas canvas) {
        // 绘制关状态的背景
        paint.setColor(unselectedColor);
        RectF rectF = new RectF(0, 0, getWidth(), getWidth()/2);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // 绘制左侧的圆
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth()/4, getWidth()/4, getWidth()/4-circleMargin, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            // Any width that is not EXACTLY falls back to 240 px, even when the parent offers
            // less.
            widthSize = defaultSize;
        }
        // 高度为宽度的一半
        setMeasuredDimension(widthSize, widthSize/2);
    }

    public void setState(boolean isInitState) {
        // Sets the state without calling the listener; only clicks notify it.
        state = isInitState ? 2 : 1;
        invalidate();
    }

    public void setSwitchButtonCall(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchChangeListener {
        void onSwitched(boolean isOn);
    }
}
