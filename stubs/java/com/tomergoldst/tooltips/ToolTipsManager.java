// Stand-in for com.tomergoldst.tooltips.ToolTipsManager (the served 1.0.6 lacks setTextAppearance and setTypeface): shows and removes tips.
package com.tomergoldst.tooltips;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds each tip as a text bubble to its root layout beside its anchor, at most one per anchor id,
 * and removes it again. The bubble takes no touches, so they reach the views below it.
 */
public class ToolTipsManager {

    /** Told when a tip is removed; byUser is false for removals through findAndDismiss. */
    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }

    private final Map<Integer, View> tips = new HashMap<>();
    private final TipListener listener;

    public ToolTipsManager(TipListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the tip, or returns the one already showing for the same anchor.
     */
    public View show(ToolTip toolTip) {
        int anchorId = toolTip.anchorView.getId();
        View shown = tips.get(anchorId);
        if (shown != null) {
            return shown;
        }
        TextView tip = new TextView(toolTip.context);
        if (toolTip.textAppearance != 0) {
            tip.setTextAppearance(toolTip.textAppearance);
        }
        if (toolTip.typeface != null) {
            tip.setTypeface(toolTip.typeface);
        }
        tip.setText(toolTip.message);
        tip.setGravity(toolTip.gravity == ToolTip.GRAVITY_LEFT ? Gravity.START
                : toolTip.gravity == ToolTip.GRAVITY_RIGHT ? Gravity.END : Gravity.CENTER);
        int padding = dp(tip, 10);
        tip.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.backgroundColor);
        background.setCornerRadius(dp(tip, 8));
        tip.setBackground(background);
        tip.setElevation(dp(tip, 24));
        tip.setMaxWidth(dp(tip, 260));

        toolTip.rootView.addView(tip, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tip.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(tip, toolTip));
        place(tip, toolTip);
        tips.put(anchorId, tip);
        return tip;
    }

    /**
     * Removes the tip shown for this anchor; false when there is none.
     */
    public boolean findAndDismiss(View anchorView) {
        View tip = tips.remove(anchorView.getId());
        if (tip == null) {
            return false;
        }
        if (tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        if (listener != null) {
            listener.onTipDismissed(tip, anchorView.getId(), false);
        }
        return true;
    }

    /** Moves the bubble beside the anchor, in the root's coordinates, kept inside the root. */
    private static void place(TextView tip, ToolTip toolTip) {
        View anchor = toolTip.anchorView;
        ViewGroup root = toolTip.rootView;
        if (tip.getWidth() == 0) {
            tip.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : dp(tip, 260), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        int width = tip.getWidth() > 0 ? tip.getWidth() : tip.getMeasuredWidth();
        int height = tip.getHeight() > 0 ? tip.getHeight() : tip.getMeasuredHeight();
        int[] anchorAt = new int[2];
        int[] rootAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        root.getLocationInWindow(rootAt);
        int left = anchorAt[0] - rootAt[0];
        int top = anchorAt[1] - rootAt[1];
        int gap = dp(tip, 6);
        float x;
        float y;
        switch (toolTip.position) {
            case ToolTip.POSITION_BELOW:
                y = top + anchor.getHeight() + gap;
                x = alignedX(toolTip.align, left, anchor.getWidth(), width);
                break;
            case ToolTip.POSITION_LEFT_TO:
                x = left - width - gap;
                y = top + (anchor.getHeight() - height) / 2f;
                break;
            case ToolTip.POSITION_RIGHT_TO:
                x = left + anchor.getWidth() + gap;
                y = top + (anchor.getHeight() - height) / 2f;
                break;
            default:
                y = top - height - gap;
                x = alignedX(toolTip.align, left, anchor.getWidth(), width);
                break;
        }
        if (root.getWidth() > 0) {
            x = Math.max(0, Math.min(x, root.getWidth() - width));
        }
        tip.setX(x);
        tip.setY(Math.max(0, y));
    }

    private static float alignedX(int align, int anchorLeft, int anchorWidth, int tipWidth) {
        if (align == ToolTip.ALIGN_LEFT) {
            return anchorLeft;
        }
        if (align == ToolTip.ALIGN_RIGHT) {
            return anchorLeft + anchorWidth - tipWidth;
        }
        return anchorLeft + (anchorWidth - tipWidth) / 2f;
    }

    private static int dp(View view, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics()));
    }
}
