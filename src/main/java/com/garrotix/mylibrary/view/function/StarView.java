package com.garrotix.mylibrary.view.function;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.databinding.LayoutStartViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.BindingUtils;
import utils.ClickUtils;
import utils.LogUtils;

/**
 * Five-star rating built from an inflated layout; a selected star image is shown over each normal
 * one up to the chosen count.
 */
public final class StarView extends FrameLayout {
    public int padding;
    public int imageWidth;
    /**
     * 0 hides the normal stars and ignores taps; 1 shows them and lets taps change the rating.
     */
    public int type;
    public interface OnStarSelectedListener {
        void onStarSelected(int star);
    }
    public OnStarSelectedListener listener;
    public LayoutStartViewBinding binding;


    /**
     * Applies the same square size to all ten star images, selected and normal.
     */
    private final void setImageWidth(LayoutStartViewBinding viewBinding) {
        ImageView image1 = viewBinding.ivStarSelected1;
        ViewGroup.LayoutParams params1 = image1.getLayoutParams();
        params1.height = imageWidth;
        params1.width = imageWidth;
        image1.setLayoutParams(params1);
        ImageView image2 = viewBinding.ivStarSelected2;
        ViewGroup.LayoutParams params2 = image2.getLayoutParams();
        params2.height = imageWidth;
        params2.width = imageWidth;
        image2.setLayoutParams(params2);
        ImageView image3 = viewBinding.ivStarSelected3;
        ViewGroup.LayoutParams params3 = image3.getLayoutParams();
        params3.height = imageWidth;
        params3.width = imageWidth;
        image3.setLayoutParams(params3);
        ImageView image4 = viewBinding.ivStarSelected4;
        ViewGroup.LayoutParams params4 = image4.getLayoutParams();
        params4.height = imageWidth;
        params4.width = imageWidth;
        image4.setLayoutParams(params4);
        ImageView image5 = viewBinding.ivStarSelected5;
        ViewGroup.LayoutParams params5 = image5.getLayoutParams();
        params5.height = imageWidth;
        params5.width = imageWidth;
        image5.setLayoutParams(params5);
        ImageView image6 = viewBinding.ivStarNormal1;
        ViewGroup.LayoutParams params6 = image6.getLayoutParams();
        params6.height = imageWidth;
        params6.width = imageWidth;
        image6.setLayoutParams(params6);
        ImageView image7 = viewBinding.ivStarNormal2;
        ViewGroup.LayoutParams params7 = image7.getLayoutParams();
        params7.height = imageWidth;
        params7.width = imageWidth;
        image7.setLayoutParams(params7);
        ImageView image8 = viewBinding.ivStarNormal3;
        ViewGroup.LayoutParams params8 = image8.getLayoutParams();
        params8.height = imageWidth;
        params8.width = imageWidth;
        image8.setLayoutParams(params8);
        ImageView image9 = viewBinding.ivStarNormal4;
        ViewGroup.LayoutParams params9 = image9.getLayoutParams();
        params9.height = imageWidth;
        params9.width = imageWidth;
        image9.setLayoutParams(params9);
        ImageView image10 = viewBinding.ivStarNormal5;
        ViewGroup.LayoutParams params10 = image10.getLayoutParams();
        params10.height = imageWidth;
        params10.width = imageWidth;
        image10.setLayoutParams(params10);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        TypedArray imgTypeArray = getContext().obtainStyledAttributes(attributeSet,R.styleable.StarView);
       padding = imgTypeArray.getDimensionPixelSize(R.styleable.StarView_stv_padding,0);
        // 14 is a pixel fallback, not dp, when the attribute is missing.
        imageWidth = imgTypeArray.getDimensionPixelSize(R.styleable.StarView_stv_image_width,14);
       type = imgTypeArray.getInt(R.styleable.StarView_stv_type,0);
        LogUtils.d("StarView",type+"====0");
        imgTypeArray.recycle();

        // Inflation happens only here, so a StarView made without attributes has no binding and
        // setStartNum does nothing.
        final LayoutStartViewBinding bindings = (LayoutStartViewBinding) BindingUtils.inflate(this,R.layout.layout_start_view);

        final View view2 = bindings.layoutStar2;
        float paddings = this.padding;
        if (view2 != null) {
            // Padding is set on stars two to five only, spacing each from the one before; -1 keeps
            // the layout's own start padding.
            view2.setPaddingRelative((paddings == -1.0F ? 1 : 0) != 0 ? view2.getPaddingStart() : (int) paddings, view2.getPaddingTop(), view2.getPaddingEnd(), view2.getPaddingBottom());
        }
        final View view3 = bindings.layoutStar3;
        float paddings2 = this.padding;
        if (view3 != null) {
            view3.setPaddingRelative((paddings2 == -1.0F ? 1 : 0) != 0 ? view3.getPaddingStart() : (int) paddings2, view3.getPaddingTop(), view3.getPaddingEnd(), view3.getPaddingBottom());
        }
        final View view4 = bindings.layoutStar4;
        float paddings3 = this.padding;
        if (view4 != null) {
            view4.setPaddingRelative((paddings3 == -1.0F ? 1 : 0) != 0 ? view4.getPaddingStart() : (int) paddings3, view4.getPaddingTop(), view4.getPaddingEnd(), view4.getPaddingBottom());
        }

        final View view5 = bindings.layoutStar5;
        float paddings4 = this.padding;
        if (view5 != null) {
            view5.setPaddingRelative((paddings4 == -1.0F ? 1 : 0) != 0 ? view5.getPaddingStart() : (int) paddings4, view5.getPaddingTop(), view5.getPaddingEnd(), view5.getPaddingBottom());
        }

        if (this.type == 0) {
            bindings.ivStarNormal1.setVisibility(8);
            bindings.ivStarNormal2.setVisibility(8);
            bindings.ivStarNormal3.setVisibility(8);
            bindings.ivStarNormal4.setVisibility(8);
            bindings.ivStarNormal5.setVisibility(8);
        } else {
            bindings.ivStarNormal1.setVisibility(0);
            bindings.ivStarNormal2.setVisibility(0);
            bindings.ivStarNormal3.setVisibility(0);
            bindings.ivStarNormal4.setVisibility(0);
            bindings.ivStarNormal5.setVisibility(0);
        }
        this.setImageWidth(bindings);
        ClickUtils.setOnClick(bindings.layoutStar1,0, new OneStarClickListener(), 1, null);
        ClickUtils.setOnClick(bindings.layoutStar2,0, new TwoStarClickListener(),1,null);
        ClickUtils.setOnClick(bindings.layoutStar3,0, new ThreeStarClickListener(),1,null);
        ClickUtils.setOnClick(bindings.layoutStar4,0, new FourStarClickListener(),1,null);
        ClickUtils.setOnClick(bindings.layoutStar5,0, new FiveStarClickListener(),1,null);


        this.binding = bindings;

    }

    /**
     * Shows selected star k when num is at least k; 2.5 shows two stars, and values at or below 0
     * show none.
     */
    public final void setStartNum(float num) {
        LayoutStartViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            if (num >= 1.0F) {
                viewBinding.ivStarSelected1.setVisibility(0);
            } else {
                viewBinding.ivStarSelected1.setVisibility(8);
            }
            if (num >= 2.0F) {
                viewBinding.ivStarSelected2.setVisibility(0);
            } else {
                viewBinding.ivStarSelected2.setVisibility(8);
            }
            if (num >= 3.0F) {
                viewBinding.ivStarSelected3.setVisibility(0);
            } else {
                viewBinding.ivStarSelected3.setVisibility(8);
            }
            if (num >= 4.0F) {
                viewBinding.ivStarSelected4.setVisibility(0);
            } else {
                viewBinding.ivStarSelected4.setVisibility(8);
            }
            if (num >= 5.0F) {
                viewBinding.ivStarSelected5.setVisibility(0);
            } else {
                viewBinding.ivStarSelected5.setVisibility(8);
            }

        }
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            applyAttributes(attrs);
        }
    }

    public StarView(Context context) {
        this(context, null, 0);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final LayoutStartViewBinding getBinding() {
        return binding;
    }

    public final OnStarSelectedListener getMListener() {
        return listener;
    }

    public final void setBinding(LayoutStartViewBinding binding) {
        this.binding = binding;
    }

    public final void setMListener(OnStarSelectedListener listener) {
        this.listener = listener;
    }

    private final class OneStarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        OneStarClickListener() {
            super(1);
        }
        @Override
        public Unit invoke(View it) {
            // Taps only count when type is 1; otherwise the rating is display-only.
            if (type == 1) {
                setStartNum(1.0F);
                OnStarSelectedListener mListener = getMListener();
                if (mListener != null) {
                    mListener.onStarSelected(1);
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class TwoStarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        TwoStarClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            if (type == 1) {
                setStartNum(2.0F);
                OnStarSelectedListener mListener = getMListener();
                if (mListener != null) {
                    mListener.onStarSelected(2);
                }
            }
            return Unit.INSTANCE;
        }
    }
    private final class ThreeStarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        ThreeStarClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            if (type == 1) {
                setStartNum(3.0F);
                OnStarSelectedListener mListener = getMListener();
                if (mListener != null) {
                    mListener.onStarSelected(3);
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class FourStarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        FourStarClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            if (type == 1) {
                setStartNum(4.0F);
                OnStarSelectedListener mListener = getMListener();
                if (mListener != null) {
                    mListener.onStarSelected(4);
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class FiveStarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        FiveStarClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            if (type == 1) {
                setStartNum(5.0F);
                OnStarSelectedListener mListener = getMListener();
                if (mListener != null) {
                    mListener.onStarSelected(5);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
