/*
 * Inflates the fragment_music_opera layout through data binding and returns its root, with no
 * adapters, data loading or click handling; lazyLoadData is left empty.
 */
package com.seltano.jkxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.databinding.FragmentMusicOperaBinding;

public class MusicOperaFragment extends BaseFragment {

    FragmentMusicOperaBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the container untouched, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_music_opera,container,false);
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {

    }
}
