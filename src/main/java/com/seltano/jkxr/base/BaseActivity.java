/*
 * Base for every screen. onCreate creates the per-screen FinalOkGo, registers the screen with
 * ActivityManager and can turn the whole window grey from a preference. onDestroy unregisters the
 * screen. The two setImmersiveStatusBar variants make the window draw under a transparent status
 * bar and then make room for it, one with a coloured placeholder view and the other with extra top
 * padding. switchFragment tracks the shown fragment in currentFragment. The keyboard helpers hide
 * or show the soft input through InputMethodManager.
 */
package com.seltano.jkxr.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.util.ActivityManager;
import com.seltano.jkxr.util.SpUtil;

import java.util.List;

/**
 * 所有页面的基类：上下文、网络请求、沉浸式状态栏、Fragment切换、软键盘
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected FinalOkGo finalOkGo;
    /** 沉浸式状态栏下占位的View（setImmersiveStatusBar(boolean,int)之后才有） */
    protected View mViewStatusBarPlace;
    /**
     * The fragment most recently shown by switchFragment; it is null until the first call.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        finalOkGo = new FinalOkGo(this);
        // Paired with removeActivity in onDestroy, so the manager only holds screens that have not
        // been destroyed.
        ActivityManager.getInstance().addActivity(this);
        if (SpUtil.getBoolean("WhiteAppTheme")) {
            //黑白主题：整个页面去色
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            // A hardware layer on the decor view sends every child's drawing through the
            // saturation-0 paint, so the whole window renders in grey.
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public static void startActivitys(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // such a context has no task to put the new screen in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，顶部放一个状态栏高度、颜色为statusBarColor的占位View
     * @param fontIconDark 状态栏文字图标是否为深色
     */
    protected void setImmersiveStatusBar(boolean fontIconDark, int statusBarColor) {
        setTranslucentStatus(fontIconDark);
        // Must run after setContentView. It takes the first child of the content frame and
        // re-parents it under the placeholder inside a vertical LinearLayout. If no content has
        // been set yet, the wrapper holds only the placeholder.
        ViewGroup content = findViewById(android.R.id.content);
        mViewStatusBarPlace = new View(this);
        mViewStatusBarPlace.setBackgroundColor(statusBarColor);
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.addView(mViewStatusBarPlace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        if (content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            content.removeView(root);
            // Height 0 with weight 1 makes the old root fill whatever height the placeholder
            // leaves.
            wrapper.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 沉浸式状态栏：view（通常是顶部的背景）延伸到状态栏下，内容下移状态栏高度
     */
    protected void setImmersiveStatusBar(View view) {
        setTranslucentStatus(false);
        // Adds the status bar height to the existing top padding instead of replacing it. For
        // example, 16 px of padding with a 72 px bar becomes 88 px.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private void setTranslucentStatus(boolean fontIconDark) {
        // This flag is needed for setStatusBarColor to take effect, and transparent lets the
        // content show through.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lays the content under the status bar, and LAYOUT_STABLE keeps the
        // insets steady. setSystemUiVisibility replaces any earlier flags rather than adding to
        // them.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fontIconDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private int getStatusBarHeight() {
        // Reads the platform's own dimension. If the resource is missing, the height is 0, so the
        // placeholder and padding collapse instead of failing.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** 隐藏状态栏（全屏页面） */
    protected void GoneStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** 在containerId中显示fragment，隐藏当前的 */
    protected void switchFragment(int containerId, Fragment fragment) {
        // Reselecting the current fragment would only produce an empty transaction, so it returns
        // early.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment that is already added is only shown again, so its view and state are kept
        // rather than added twice.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // Allows committing after the state has been saved without an exception, but the change
        // may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void showKeyboard(View view) {
        // Focus comes first, because the input method shows its keyboard for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so the view must be attached to a window for
        // this to act.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 隐藏当前焦点所在输入框的软键盘 */
    public void hideSoftKeyboard() {
        hideKeyBoard(this);
    }

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Does nothing when no view in the activity has focus.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * An empty list hides nothing, and each view's window token is passed in turn.
     */
    public static void hideSoftKeyboard(Context context, List<View> viewList) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : viewList) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
