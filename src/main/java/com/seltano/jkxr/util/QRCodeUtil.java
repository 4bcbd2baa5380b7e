/*
 * Renders text as a square QR code bitmap, 500 pixels by default, and returns null if encoding
 * fails.
 */
package com.seltano.jkxr.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
  public static Bitmap createQRCode(String text) {
    return createQRCode(text, 500);
  }

  public static Bitmap createQRCode(String text, int size) {
    try {
      // Setting the UTF-8 character set lets non-ASCII text, such as Chinese, be encoded
      // correctly.
      Hashtable<EncodeHintType, String> hst = new Hashtable();
      //设置编码utf-8
      hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
      //将文本转成矩阵
      BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE,size, size,hst);
      // Pixels are stored row by row at index y * size + x, the layout setPixels expects with a
      // stride of size. Set modules become opaque black and all others opaque white.
      int[] pixels = new int[size * size];
      for (int y = 0; y < size; y++) {
        for (int x = 0; x < size; x++) {
          if (matrix.get(x, y)) {
            pixels[y * size + x] = 0xff000000;
          } else {
            pixels[y * size + x] = 0xFFFFFFFF;
          }

        }
      }
      //把获取到的像素矩阵生成二维码
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }
}
