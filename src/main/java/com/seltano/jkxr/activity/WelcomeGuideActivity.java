/*
 * A full-screen splash pages through ad images from the "AdBean" intent extra, with a row of dots
 * marking the current page and a skip button that counts down five seconds. Both the end of the
 * countdown and a tap on skip post GO_WELCOME, and the handler then opens MainActivity and
 * finishes. initViewPager must run before initPoint, because the dot count comes from the page
 * views it builds. onDestroy cancels the timer and drops any pending message, so no jump happens
 * after the screen is gone.
 */
package com.seltano.jkxr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.GuidePageAdapter;
import com.seltano.jkxr.bean.AdInfoBean;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.VerificationCountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**闪屏页，广告引导页
 */
public class WelcomeGuideActivity extends Activity implements ViewPager.OnPageChangeListener{

	private TextView tv_start;

	private static final int GO_HOME = 1000;

	private static final int DELAY = 1000;
	private static final int GO_WELCOME = 1001;
	private ViewPager vp;
	private ViewGroup vg;
	private ImageView iv_point;
	private List<View> viewList;
	private List<String> imageIdArray;
	private ImageView[] ivPointArray;
	private AdInfoBean bean;
	private VerificationCountDownTimer timer;
	private Integer time;

	/**
	 * GO_HOME and GO_WELCOME take the same path to the main screen.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case GO_HOME:
				case GO_WELCOME:
					//跳转到主页
					startActivity(new Intent(WelcomeGuideActivity.this,MainActivity.class));
					finish();
					break;
			}
			super.handleMessage(msg);
		}
	};

	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉Activity上面的状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_welcome_guide);
		// The extra must hold an AdInfoBean with its list set, because initViewPager iterates that
		// list directly.
		bean = (AdInfoBean) getIntent().getSerializableExtra("AdBean");
		goTime();
		//初始化页面
		initViewPager();
		//初始化底部小点
		initPoint();
	}

	private void goTime() {
		tv_start = (TextView) findViewById(R.id.tv_start);
		time = 5;
		tv_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabling the button and cancelling the timer mean that one tap sends one
				// message and the countdown's finish sends no second one.
				tv_start.setEnabled(false);
				mHandler.sendEmptyMessage(GO_WELCOME);
				timer.cancel();
			}
		});
		// The countdown runs 5 * 1000 = 5000 ms, with a tick each 1000 ms.
		timer = new VerificationCountDownTimer(time * 1000, 1000) {
			@Override
			public void onFinish() {
				super.onFinish();
				mHandler.sendEmptyMessage(GO_WELCOME);
			}

			@Override
			public void onTick(long millisUntilFinished) {
				super.onTick(millisUntilFinished);
				tv_start.setEnabled(true);
				// Integer division rounds down, so 4300 ms left shows "跳过(4s)".
				tv_start.setText("跳过(" + millisUntilFinished / 1000 + "s)");
			}
		};
		timer.timerStart(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
		mHandler.removeMessages(GO_WELCOME);
	}
	/**
	 * 初始化底部小点
	 */
	private void initPoint() {
		vg = (ViewGroup) findViewById(R.id.guide_ll_point);
		// One dot per page, sized 20 by 20 pixels with a 15-pixel left margin; the first starts as
		// the selected point2 and the rest as point1.
		ivPointArray = new ImageView[viewList.size()];

		for (int i = 0; i < viewList.size(); i++) {
			iv_point = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
			params.setMargins(15, 0, 0, 0);
			iv_point.setLayoutParams(params);
			iv_point.setPadding(50, 0, 50, 0);
			ivPointArray[i] = iv_point;
			if (i == 0) {
				//默认选中第一张图片
				ivPointArray[i].setBackgroundResource(R.drawable.point2);
			} else {
				ivPointArray[i].setBackgroundResource(R.drawable.point1);
			}
			vg.addView(ivPointArray[i]);
		}
	}

	/**
	 * 初始化ViewPager
	 */
	private void initViewPager() {
		vp = (ViewPager) findViewById(R.id.guide_vp);
		//导航页的图片地址来自广告数据
		imageIdArray = new ArrayList<>();
		// Each ad entry becomes one page, so an empty list gives no pages and no dots.
		for (AdInfoBean.ListBean listBean : bean.getList()) {
			imageIdArray.add(listBean.getImage());
		}
		viewList = new ArrayList<>();

		// 将要分页显示的View装入数组中
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		for (int i = 0; i < imageIdArray.size(); i++) {
			ImageView iv = new ImageView(this);

			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(mParams);
			//设置图片
			GlideUtil.intoDefault(this, imageIdArray.get(i), iv);
			viewList.add(iv);
		}
		vp.setAdapter(new GuidePageAdapter(viewList));
		vp.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		int length = imageIdArray.size();
		for (int i = 0; i < length; i++) {
			// The selected dot is set to point2 and every other dot is reset to point1.
			ivPointArray[arg0].setBackgroundResource(R.drawable.point2);
			if (arg0 != i) {
				ivPointArray[i].setBackgroundResource(R.drawable.point1);
			}
		}
		// The skip button shows only on the last page: with three images, index 2 shows it and
		// indexes 0 and 1 hide it.
		if (arg0 == imageIdArray.size() - 1) {
			tv_start.setVisibility(View.VISIBLE);
		} else {
			tv_start.setVisibility(View.GONE);
		}
	}
}
