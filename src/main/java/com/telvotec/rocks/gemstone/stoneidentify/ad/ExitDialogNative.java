/*
 * Exit dialog shown by MainActivity when back is pressed on home while a native ad is loaded: it
 * shows that ad (AdmobAdManager.mNativeRateAd) above an exit button, which leaves the app, and a
 * cancel button, which only closes the dialog.
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public class ExitDialogNative extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit_native, container, false);
        FrameLayout adContainer = view.findViewById(R.id.exitAdContainer);
        AdmobAdManager admobAdManager = AdmobAdManager.getInstance(requireContext());
        if (admobAdManager.mNativeRateAd != null) {
            admobAdManager.populateUnifiedNativeAdView(requireActivity(), adContainer, admobAdManager.mNativeRateAd, false, true);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        view.findViewById(R.id.btnExit).setOnClickListener(v -> {
            dismiss();
            requireActivity().finishAffinity();
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
