/*
 * Stand-in for what the data binding compiler generates: the layout-to-binding mapper. Each
 * layout's bind method checks the root's tag.
 */
package android.databinding;

import android.view.View;

import com.cymezo.ErcunIDPhoto.binding.ActivityMainBinding;
import com.cymezo.ErcunIDPhoto.binding.ActivityPayruleBinding;
import com.cymezo.ErcunIDPhoto.binding.ActivityWelcomeBinding;
import com.cymezo.ErcunIDPhoto.binding.ComposingInfoBinding;
import com.cymezo.ErcunIDPhoto.binding.CustomViewContactBinding;
import com.cymezo.ErcunIDPhoto.binding.ExtractPicBinding;
import com.cymezo.ErcunIDPhoto.binding.FragmentPreviewBinding;
import com.cymezo.ErcunIDPhoto.binding.FragmentPrintPreviewBinding;
import com.cymezo.ErcunIDPhoto.binding.LocalPicBinding;
import com.cymezo.ErcunIDPhoto.binding.LocalPicComposingBinding;
import com.lesdgqi.djsdcjt.R;

/**
 * Maps a layout resource id to the app binding class whose static bind wraps that layout's root
 * view; a layout id not listed gives null, and DataBindingUtil.bind passes that null back to its
 * caller.
 */
class DataBinderMapperImpl {

    static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_welcome:
                return ActivityWelcomeBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_payrule:
                return ActivityPayruleBinding.bind(view, bindingComponent);
            case R.layout.activity_composing_info:
                return ComposingInfoBinding.bind(view, bindingComponent);
            case R.layout.custom_view_contact:
                return CustomViewContactBinding.bind(view, bindingComponent);
            case R.layout.activity_extract_pic:
                return ExtractPicBinding.bind(view, bindingComponent);
            case R.layout.fragment_preview:
                return FragmentPreviewBinding.bind(view, bindingComponent);
            case R.layout.fragment_print_preview:
                return FragmentPrintPreviewBinding.bind(view, bindingComponent);
            case R.layout.activity_local_pic:
                return LocalPicBinding.bind(view, bindingComponent);
            case R.layout.activity_local_pic_composing:
                return LocalPicComposingBinding.bind(view, bindingComponent);
            default:
                return null;
        }
    }
}
