package com.cymezo.ErcunIDPhoto.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymezo.ErcunIDPhoto.binding.FragmentPreviewBinding;

/**
 * 支付预览
 */
public class PreviewFragment extends Fragment {

    private FragmentPreviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPreviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public interface PreviewFragmentListener {
        void onCloseClick();

        void loadMore();

        void onSubmitClick();

        void onActionClick();
    }
}
