package com.cymezo.ErcunIDPhoto.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymezo.ErcunIDPhoto.binding.FragmentPrintPreviewBinding;

/**
 * 冲印预览
 */
public class PrintPreviewFragment extends Fragment {

    private FragmentPrintPreviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrintPreviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public interface Presenter {
        void onFirstCardClick();

        void onSecondCardClick();

        void onButtonClick();

        void onRelativeLayoutClick();
    }
}
