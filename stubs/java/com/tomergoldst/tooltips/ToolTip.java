// Stand-in for com.tomergoldst.tooltips.ToolTip (the served 1.0.6 lacks setTextAppearance and setTypeface): the tip's settings.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

/**
 * What one tooltip shows and where: a text bubble placed next to an anchor view inside a root
 * layout that holds both.
 */
public class ToolTip {

    public static final int POSITION_ABOVE = 0;
    public static final int POSITION_BELOW = 1;
    public static final int POSITION_LEFT_TO = 3;
    public static final int POSITION_RIGHT_TO = 4;

    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_RIGHT = 2;

    final Context context;
    final View anchorView;
    final ViewGroup rootView;
    final String message;
    final int position;
    final int align;
    final int gravity;
    final int backgroundColor;
    final int textAppearance;
    final Typeface typeface;

    private ToolTip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        rootView = builder.rootView;
        message = builder.message;
        position = builder.position;
        align = builder.align;
        gravity = builder.gravity;
        backgroundColor = builder.backgroundColor;
        textAppearance = builder.textAppearance;
        typeface = builder.typeface;
    }

    public static class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final String message;
        private final int position;
        private int align = ALIGN_CENTER;
        private int gravity = GRAVITY_CENTER;
        private int backgroundColor = Color.DKGRAY;
        private int textAppearance;
        private Typeface typeface;

        /**
         * @param position one of the POSITION_ constants: the side of the anchor the tip appears on
         */
        public Builder(Context context, View anchorView, ViewGroup rootView, String message, int position) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = rootView;
            this.message = message;
            this.position = position;
        }

        /** One of the ALIGN_ constants: how the tip lines up with the anchor along its side. */
        public Builder setAlign(int align) {
            this.align = align;
            return this;
        }

        /** One of the GRAVITY_ constants: how the text lines up inside the tip. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextAppearance(int textAppearance) {
            this.textAppearance = textAppearance;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
