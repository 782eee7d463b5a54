/*
 * Builds a settings row as a bold text view. The constructor reads a label and an optional leading
 * icon from the SettingActionView XML attributes, then sets text style, padding and gravity. It
 * places the icon at the start and a fixed arrow drawable at the end. All setup happens once, in
 * the constructor, and the public text and icon fields keep the values read from XML.
 */
package com.obritec.android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.obritec.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActionView extends AppCompatTextView {

    /**
     * Leading icon from attribute index 0. It is null when the attribute is absent, and then no
     * start drawable is shown.
     */
    public Drawable icon;

    public String text = "";

    public SettingActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingActionView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.theme.obtainStyl….SettingActionView, 0, 0)");

        try {
            // Index 1 is the label. A missing attribute becomes the empty string, so text is never
            // null.
            String value = attributes.getString(1);
            if (value == null) {
                value = "";
            }

            text = value;
            icon = attributes.getDrawable(0);
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            // The array must not be used after this.
            attributes.recycle();
        }

        int iconSize = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int rightPadding = getResources().getDimensionPixelSize(R.dimen.dp_16);
        int drawablePadding = getResources().getDimensionPixelSize(R.dimen.dp_6);
        int sizeMedium = getResources().getDimensionPixelSize(R.dimen.dp_8);
        int textSize = getResources().getDimensionPixelSize(R.dimen.sp_14);

        setAllCaps(false);
        setIncludeFontPadding(false);
        setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
        setCompoundDrawablePadding(rightPadding);
        setGravity(Gravity.CENTER);
        // The size is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps it
        // from being scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setLineSpacing(drawablePadding, 1f);
        setPadding(rightPadding, sizeMedium, rightPadding, sizeMedium);

        Drawable drawableEnd = context.getTheme().getDrawable(R.drawable.ic_arrow_right);
        // setCompoundDrawables draws each drawable only with the bounds it already has, so the
        // bounds must be set before that call below.
        drawableEnd.setBounds(0, 0, drawablePadding, iconSize);

        if (icon != null) {
            icon.setBounds(0, 0, rightPadding, rightPadding);
        }

        setCompoundDrawables(icon, null, drawableEnd, null);
        setText(text);
        setTypeface(Typeface.DEFAULT_BOLD);
        setForeground(context.getTheme().getDrawable(R.drawable.ripple_rectangle_radius));
    }
}
