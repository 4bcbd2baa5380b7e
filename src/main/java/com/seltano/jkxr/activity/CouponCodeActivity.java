/*
 * Shows a coupon's code as text, its store name and a QR code image of the same code, all taken
 * from the FoodBean.DataBean passed in the "bean" intent extra.
 */
package com.seltano.jkxr.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.FoodBean;
import com.seltano.jkxr.databinding.ActivityCouponCodeBinding;
import com.seltano.jkxr.util.QRCodeUtil;

//优惠券二维码
public class CouponCodeActivity extends BaseActivity {

    private ActivityCouponCodeBinding binding;
    private FoodBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_code);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // The "bean" extra is required; the text views are filled before the QR step runs.
        bean = (FoodBean.DataBean) getIntent().getSerializableExtra("bean");
        binding.tvCouponCode.setText("凭证码：" + bean.getCouponCode() );
        binding.tvStoreName.setText( bean.getStoreName() );
        generateQrcodeAndDisplay();
    }

    private void generateQrcodeAndDisplay() {
        String content = bean.getCouponCode();
        // A null or empty code shows a toast and leaves the QR image view unset instead of
        // encoding nothing.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "你没有输入二维码内容哟！", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCode(content);
        binding.ivCouponCode.setImageBitmap( qrCodeBitmap );
    }

}
