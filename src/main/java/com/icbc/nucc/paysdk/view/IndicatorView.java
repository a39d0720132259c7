package com.icbc.nucc.paysdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds a small translucent loading badge (spinner plus text) in code, so it needs no layout
 * resource.
 */
public class IndicatorView {
	public Context context;

	/** 屏幕密度像素 */
	public static int dpToPx(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest instead of truncating; for example
		// 110dp at density 2.75 gives 302.5, which becomes 303.
		return (int) (dp * scale + 0.5f);
	}

	public IndicatorView(Context context) {
		this.context = context;
	}

	public RelativeLayout createLoadingView() {
		RelativeLayout relativeLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
				dpToPx(context, 110), dpToPx(context, 48));
		relativeLayout.setLayoutParams(relativeLayoutParams);
		relativeLayout.setBackgroundColor(Color.parseColor("#50000000"));
		relativeLayout.setPadding(dpToPx(context, 5), dpToPx(context, 5),
				dpToPx(context, 5), dpToPx(context, 5));
		LinearLayout linearLayout = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(layoutParams);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		ProgressWheel progressBar = new ProgressWheel(context, null);
		progressBar.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		progressBar.setVisibility(View.VISIBLE);
		// The text's RIGHT_OF rule looks up this id, so the id must be set before the rule is
		// added and must not clash with another sibling.
		progressBar.setId(100000001);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.RIGHT_OF, progressBar.getId());
		// A value of -1 equals RelativeLayout.TRUE, which switches the rule on.
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		textParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		TextView textView = new TextView(context);
		LinearLayout.LayoutParams textViewparams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Margins are raw pixels, not dp, so the gap shrinks visually on denser screens.
		textViewparams.setMargins(8, 0, 0, 0);
		textView.setLayoutParams(textViewparams);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(13);
		textView.setText("正在载入...");
		relativeLayout.addView(progressBar);
		// The text is added with textParams, which replace the LinearLayout params set earlier, so
		// the left margin does not reach the RelativeLayout.
		relativeLayout.addView(textView, textParams);
		return relativeLayout;
	};
}
