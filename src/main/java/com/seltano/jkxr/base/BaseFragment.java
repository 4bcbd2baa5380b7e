/*
 * Base for fragments that load their data only once they are actually visible. onViewCreated,
 * setUserVisibleHint and onHiddenChanged each call tryLazyLoad. It runs lazyLoadData once the view
 * exists, the visible hint is true, the fragment is not hidden and nothing has loaded yet.
 * onDestroyView clears both flags, so a rebuilt view loads again. onAttach creates the FinalOkGo
 * used for requests.
 */
package com.seltano.jkxr.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.httpModule.request.FinalOkGo;

/**
 * Fragment基类：第一次对用户可见时调用lazyLoadData()加载数据
 * （ViewPager中靠setUserVisibleHint，show/hide切换时靠onHiddenChanged）
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected FinalOkGo finalOkGo;
    /**
     * True only between onViewCreated and onDestroyView. It holds back a visibility hint that
     * arrives before the view exists until onViewCreated runs.
     */
    private boolean isViewCreated;
    /**
     * Guards lazyLoadData so that it runs at most once per created view.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        finalOkGo = new FinalOkGo(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before onCreateView, and then isViewCreated defers loading until onViewCreated.
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Resetting isLoaded means returning from the back stack or a ViewPager rebuild loads the
        // data again.
        isLoaded = false;
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint() && !isHidden()) {
            // Set before the call, so a visibility callback fired from inside lazyLoadData cannot
            // start a second load.
            isLoaded = true;
            lazyLoadData();
        }
    }

    /** 第一次可见时加载数据 */
    protected abstract void lazyLoadData();

    public static void startActivitys(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
