/*
 * Stand-in for iFlytek MSC speech SDK (not served by any registry): the dictation dialog. show() opens a plain "listening" dialog,
 * then on the main looper delivers the result pieces a test set with
 * SpeechRecognizer.setNextResults(...) and closes; with none set it reports error 10118 (no speech).
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class RecognizerDialog extends Dialog {

    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        TextView tip = new TextView(context);
        tip.setText("请说话…");
        tip.setGravity(Gravity.CENTER);
        tip.setPadding(48, 48, 48, 48);
        setContentView(tip);
        SpeechRecognizer.createRecognizer(context, initListener);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        final RecognizerDialogListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String[] results = SpeechRecognizer.takeNextResults();
                if (l != null) {
                    if (results == null || results.length == 0) {
                        l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
                    } else {
                        for (int i = 0; i < results.length; i++) {
                            l.onResult(new RecognizerResult(results[i]), i == results.length - 1);
                        }
                    }
                }
                dismiss();
            }
        });
    }
}
