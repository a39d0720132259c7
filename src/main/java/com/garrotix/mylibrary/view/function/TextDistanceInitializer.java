package com.garrotix.mylibrary.view.function;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.DisplayUtils;

// 延迟计算刻度线与文字之间的距离
public final class TextDistanceInitializer extends Lambda<Integer> implements Function0<Integer> {
    public final MyVerticalRulerView rulerView;

    public TextDistanceInitializer(MyVerticalRulerView ruler) {
        super(0);
        this.rulerView = ruler;
    }

    @Override
    public final Integer invoke() {
        Context context = rulerView.getContext();
        // Fixed at 4 dp; the size of the ruler's label column depends on this.
        return DisplayUtils.toPx(context, 4.0f);
    }
}
