/*
 * Drives a bottom sheet with camera and gallery buttons over a background frame, all looked up in
 * the host activity's layout. initView binds the views, hides them and wires the clicks.
 * showBottomDeleteView makes the views visible and expands the sheet on a later looper pass.
 * Tapping the background or either button hides everything, and a button tap then calls the
 * listener. When the sheet reaches the hidden state, its callback hides both views again.
 */
package com.telvotec.rocks.gemstone.stoneidentify.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvotec.rocks.gemstone.stoneidentify.R;

public class BottomDialog {
    FrameLayout backgroundFrame;
    LinearLayout layout;
    TextView cameraButton, galleryButton;
    BottomSheetBehavior bottomSheetBehavior;
    AppCompatActivity view;
    BottomDialogListener listener;

    /**
     * Hides both views at once, then sets the hidden state, which also runs the callback's hidden
     * branch.
     */
    public void dismissDialog() {
        backgroundFrame.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * True only while expanded; collapsed, dragging or settling states count as not showing.
     */
    public boolean isShowing() {
        return (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    public BottomDialog(AppCompatActivity view, BottomDialogListener listener) {
        this.view = view;
        this.listener = listener;
        initView();
    }

    /**
     * Re-running initView rebinds views and listeners, and replaces the state callback.
     */
    public void showBottomDeleteView() {
        initView();
        backgroundFrame.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        // Looper.myLooper() is the calling thread's looper, so this needs a looper thread such as
        // the UI thread. A zero delay still runs the expand after the current message, once the
        // views made visible above are handled.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setSkipCollapsed(true);
        }, 0);

        // An empty click listener makes the sheet clickable, so taps on the sheet are consumed
        // here rather than reaching views beneath it.
        layout.setOnClickListener(view -> {
        });
    }

    private void initView() {
        backgroundFrame = view.findViewById(R.id.bottomBackLayout);
        layout = view.findViewById(R.id.deleteLayout);
        cameraButton = layout.findViewById(R.id.cameraButton);
        galleryButton = layout.findViewById(R.id.galleryButton);

        backgroundFrame.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(layout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // With dragging off, the user can't swipe the sheet closed; it closes through the click
        // handlers below.
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    backgroundFrame.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        backgroundFrame.setOnClickListener(view -> {
            dismissDialog();
        });
        cameraButton.setOnClickListener(view -> {
            dismissDialog();
            if (listener != null) listener.onCameraClick();
        });
        galleryButton.setOnClickListener(view -> {
            dismissDialog();
            if (listener != null) listener.onGalleryClick();
        });

    }
}
