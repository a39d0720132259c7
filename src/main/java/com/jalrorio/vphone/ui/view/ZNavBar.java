package com.jalrorio.vphone.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrorio.vphone.R;

/**
 * The title bar of the screens: a back button and the title (attribute navTitle).
 */
public class ZNavBar extends LinearLayout {
    private final TextView back;
    private final TextView title;

    /**
     * Only the XML constructor exists, so the bar is meant to be inflated from a layout.
     */
    public ZNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become children of this bar.
        LayoutInflater.from(context).inflate(R.layout.view_navbar, this, true);
        back = findViewById(R.id.nav_back);
        title = findViewById(R.id.nav_title);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZNavBar);
        // With no navTitle attribute the string is null and the title shows empty.
        title.setText(array.getString(R.styleable.ZNavBar_navTitle));
        // The TypedArray must be recycled once read.
        array.recycle();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setBackOnClickListenser(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}
